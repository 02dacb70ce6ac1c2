package karp4004.rxtranslator.data.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * The spinner positions of the last language pair; one row only, so a new pair replaces it.
 */
@Entity
public class SettingsBean {

    @PrimaryKey
    private int mId;
    private int mLangFrom;
    private int mLangTo;

    public SettingsBean(int langFrom, int langTo) {
        mLangFrom = langFrom;
        mLangTo = langTo;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getLangFrom() {
        return mLangFrom;
    }

    public int getLangTo() {
        return mLangTo;
    }
}
