/*
 * Room row caching one translation, keyed by the pair of source text and direction: "cat" in
 * "en-ru" and "cat" in "en-de" are separate rows, and storing the same pair again replaces its
 * translated text.
 */
package karp4004.rxtranslator.data.bean;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * A translation made: the source text, its direction and the translated text.
 */
@Entity(primaryKeys = {"mTranslateText", "mLang"})
public class TranslateResponseBean {

    @NonNull
    private String mTranslateText;
    @NonNull
    private String mLang;
    private String mTranslatedText;

    public TranslateResponseBean(@NonNull String translateText, @NonNull String lang, String translatedText) {
        mTranslateText = translateText;
        mLang = lang;
        mTranslatedText = translatedText;
    }

    @NonNull
    public String getTranslateText() {
        return mTranslateText;
    }

    @NonNull
    public String getLang() {
        return mLang;
    }

    public String getTranslatedText() {
        return mTranslatedText;
    }
}
