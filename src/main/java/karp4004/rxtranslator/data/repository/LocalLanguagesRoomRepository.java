/*
 * Reads and writes the cached language list through the DAO, so the spinners can be filled without
 * the service; insertLanguages replaces any row with the same short name.
 */
package karp4004.rxtranslator.data.repository;

import io.reactivex.Single;

import java.util.List;

import karp4004.rxtranslator.data.bean.LanguageBean;
import karp4004.rxtranslator.data.db.TranslatorDao;

public class LocalLanguagesRoomRepository implements LanguageRepository {

    private TranslatorDao mTranslatorDao;

    public LocalLanguagesRoomRepository(TranslatorDao translatorDao) {
        mTranslatorDao = translatorDao;
    }

    @Override
    public Single<List<LanguageBean>> getLanguages() {
        return mTranslatorDao.getLanguages();
    }

    public void insertLanguages(List<LanguageBean> languages) {
        mTranslatorDao.insertLanguages(languages);
    }
}
