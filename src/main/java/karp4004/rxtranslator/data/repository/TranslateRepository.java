/*
 * Common shape of the service and local translation sources: translate may fail on I/O or a
 * refusal, and insertTranslate takes the stored bean type whatever RESPONSE is.
 */
package karp4004.rxtranslator.data.repository;

import java.io.IOException;

import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.exception.TranslateRequestException;

public interface TranslateRepository<REQUEST, RESPONSE> {

    public RESPONSE translate(REQUEST request) throws IOException, TranslateRequestException;

    public void insertTranslate(TranslateResponseBean translateResponseBean);

}
