package karp4004.rxtranslator.domain.converter;

import karp4004.rxtranslator.data.bean.TranslateRequestBean;

public class TranslateRequestConverter {

    /**
     * Joins the two short names into the service's direction, for example "en-ru".
     */
    public TranslateRequestBean convert(String langFrom, String langTo, String text) {
        return new TranslateRequestBean(text, langFrom + "-" + langTo);
    }

}
