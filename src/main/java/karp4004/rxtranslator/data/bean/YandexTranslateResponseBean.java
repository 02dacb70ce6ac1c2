package karp4004.rxtranslator.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The service's answer to translate: the translated texts, or on a refusal its message.
 */
public class YandexTranslateResponseBean {

    @SerializedName("text")
    private List<String> mText;
    @SerializedName("message")
    private String mMessage;

    public List<String> getText() {
        return mText;
    }

    public String getMessage() {
        return mMessage;
    }
}
