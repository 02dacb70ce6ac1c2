package karp4004.rxtranslator.data.repository;

import io.reactivex.Maybe;

import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.data.db.TranslatorDao;

/**
 * Stores the one language pair; getSettings completes empty while none is stored.
 */
public class LocalSettingsRepository {

    private TranslatorDao mTranslatorDao;
    private SettingsBean mSettingsBean;

    public LocalSettingsRepository(TranslatorDao translatorDao) {
        mTranslatorDao = translatorDao;
    }

    public Maybe<SettingsBean> getSettings() {
        return mTranslatorDao.getSettings();
    }

    public void insertSettings(SettingsBean settingsBean) {
        mSettingsBean = settingsBean;
        mTranslatorDao.insertSettings(settingsBean);
    }

    /**
     * Stores again the latest pair given to insertSettings(SettingsBean), if any.
     */
    public void insertSettings() {
        if (mSettingsBean != null) {
            mTranslatorDao.insertSettings(mSettingsBean);
        }
    }
}
