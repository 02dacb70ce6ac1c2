/*
 * Declares the step that turns a request and a raw response, both of caller-chosen types, into a
 * TranslateResponseBean.
 */
package karp4004.rxtranslator.domain.converter;

import karp4004.rxtranslator.data.bean.TranslateResponseBean;

public interface TranslateResponseConverter<REQUEST,RESPONSE> {

    public TranslateResponseBean convert(REQUEST translateRequestBean, RESPONSE response);

}
