/*
 * Acts as the offline source for TranslateInteractor: each lookup reads the DAO synchronously, and
 * a miss surfaces as a TranslateRequestException rather than a null.
 */
package karp4004.rxtranslator.data.repository;

import karp4004.rxtranslator.data.bean.TranslateRequestBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.db.TranslatorDao;
import karp4004.rxtranslator.data.exception.TranslateRequestException;

/**
 * Answers a text translated before in the same direction from the local store.
 */
public class LocalTranslateRepository implements TranslateRepository<TranslateRequestBean, TranslateResponseBean> {

    private TranslatorDao mTranslatorDao;

    public LocalTranslateRepository(TranslatorDao translatorDao) {
        mTranslatorDao = translatorDao;
    }

    @Override
    public TranslateResponseBean translate(TranslateRequestBean request) throws TranslateRequestException {
        TranslateResponseBean response = mTranslatorDao.getTranslate(request.getText(), request.getLang());
        if (response == null) {
            // The message names the text, for example "not translated before: cat", which the
            // presenter logs.
            throw new TranslateRequestException("not translated before: " + request.getText());
        }
        return response;
    }

    @Override
    public void insertTranslate(TranslateResponseBean translateResponseBean) {
        // REPLACE on the text-and-direction key overwrites an older translation of the same pair.
        mTranslatorDao.insertTranslate(translateResponseBean);
    }
}
