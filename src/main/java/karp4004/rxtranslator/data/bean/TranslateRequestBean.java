package karp4004.rxtranslator.data.bean;

/**
 * The text to translate and its direction, "from-to" in the service's short names.
 */
public class TranslateRequestBean {

    private String mText;
    private String mLang;

    public TranslateRequestBean(String text, String lang) {
        mText = text;
        mLang = lang;
    }

    public String getText() {
        return mText;
    }

    public String getLang() {
        return mLang;
    }
}
