/*
 * Wraps the DAO's history table: getHistory converts the stored list into a String array, and
 * insertHistory leaves an existing text untouched because of the IGNORE strategy.
 */
package karp4004.rxtranslator.domain.interactor;

import io.reactivex.Single;

import karp4004.rxtranslator.data.bean.RequestHistoryBean;
import karp4004.rxtranslator.data.db.TranslatorDao;

/**
 * The texts translated before; the store keeps each text once.
 */
public class LocalHistoryInteractor {

    private TranslatorDao mTranslatorDao;

    public LocalHistoryInteractor(TranslatorDao translatorDao) {
        mTranslatorDao = translatorDao;
    }

    public Single<String[]> getHistory() {
        return mTranslatorDao.getHistory().map(history -> history.toArray(new String[0]));
    }

    public void insertHistory(RequestHistoryBean requestHistoryBean) {
        mTranslatorDao.insertHistory(requestHistoryBean);
    }
}
