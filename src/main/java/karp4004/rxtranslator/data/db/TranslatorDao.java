/*
 * Room queries behind every local store: the language list, cached translations, the history of
 * texts and the settings row.
 */
package karp4004.rxtranslator.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import karp4004.rxtranslator.data.bean.LanguageBean;
import karp4004.rxtranslator.data.bean.RequestHistoryBean;
import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;

@Dao
public interface TranslatorDao {

    /**
     * ORDER BY gives the same key order as the service's TreeMap answer.
     */
    @Query("SELECT * FROM LanguageBean ORDER BY mShortName")
    Single<List<LanguageBean>> getLanguages();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLanguages(List<LanguageBean> languages);

    /**
     * Runs synchronously and returns null when no row matches, which LocalTranslateRepository
     * turns into an exception.
     */
    @Query("SELECT * FROM TranslateResponseBean WHERE mTranslateText = :text AND mLang = :lang")
    TranslateResponseBean getTranslate(String text, String lang);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTranslate(TranslateResponseBean translateResponseBean);

    @Query("SELECT mText FROM RequestHistoryBean")
    Single<List<String>> getHistory();

    /**
     * IGNORE keeps the first row for a text, so repeated translations leave one history entry.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertHistory(RequestHistoryBean requestHistoryBean);

    /**
     * The Maybe completes empty when the table has no row.
     */
    @Query("SELECT * FROM SettingsBean")
    Maybe<SettingsBean> getSettings();

    /**
     * While mId is left at 0, each insert replaces the same row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettings(SettingsBean settingsBean);
}
