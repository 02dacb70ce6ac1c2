/*
 * Turns a service answer into the cacheable bean, keyed by the request's own text and direction
 * rather than anything in the answer. An answer with an empty text list makes get(0) throw.
 */
package karp4004.rxtranslator.domain.converter;

import karp4004.rxtranslator.data.bean.TranslateRequestBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.bean.YandexTranslateResponseBean;

public class YandexTranslateResponseConverter implements TranslateResponseConverter<TranslateRequestBean, YandexTranslateResponseBean> {

    /**
     * One text is sent, so the answer's first text is its translation.
     */
    @Override
    public TranslateResponseBean convert(TranslateRequestBean translateRequestBean, YandexTranslateResponseBean response) {
        return new TranslateResponseBean(translateRequestBean.getText(), translateRequestBean.getLang(), response.getText().get(0));
    }

}
