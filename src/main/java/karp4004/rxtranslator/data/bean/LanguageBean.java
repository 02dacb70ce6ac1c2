package karp4004.rxtranslator.data.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A language the service translates: its short name ("en") and its display name.
 */
@Entity
public class LanguageBean {

    @PrimaryKey
    @NonNull
    private String mShortName;
    private String mName;

    public LanguageBean(@NonNull String shortName, String name) {
        mShortName = shortName;
        mName = name;
    }

    @NonNull
    public String getShortName() {
        return mShortName;
    }

    public String getName() {
        return mName;
    }
}
