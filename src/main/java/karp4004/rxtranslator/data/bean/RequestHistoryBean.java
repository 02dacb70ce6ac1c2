/*
 * Room row holding one translated text; the text is the primary key, so a text appears once
 * however often it is translated.
 */
package karp4004.rxtranslator.data.bean;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A text translated before, offered again as a suggestion.
 */
@Entity
public class RequestHistoryBean {

    @PrimaryKey
    @NonNull
    private String mText;

    public RequestHistoryBean(@NonNull String text) {
        mText = text;
    }

    @NonNull
    public String getText() {
        return mText;
    }
}
