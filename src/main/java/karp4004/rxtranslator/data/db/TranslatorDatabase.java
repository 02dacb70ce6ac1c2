/*
 * Room database made of the four entity tables, at schema version 1 with no schema export; the app
 * builds it as translator.db, and the tests build it in memory.
 */
package karp4004.rxtranslator.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import karp4004.rxtranslator.data.bean.LanguageBean;
import karp4004.rxtranslator.data.bean.RequestHistoryBean;
import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;

@Database(entities = {LanguageBean.class, TranslateResponseBean.class, RequestHistoryBean.class, SettingsBean.class}, version = 1, exportSchema = false)
public abstract class TranslatorDatabase extends RoomDatabase {

    public abstract TranslatorDao translatorDao();

}
