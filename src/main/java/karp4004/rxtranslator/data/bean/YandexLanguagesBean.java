package karp4004.rxtranslator.data.bean;

import com.google.gson.annotations.SerializedName;

import java.util.TreeMap;

/**
 * The service's answer to getLangs: names by short name, sorted by short name.
 */
public class YandexLanguagesBean {

    @SerializedName("langs")
    private TreeMap<String, String> mLangs;

    public TreeMap<String, String> getLangs() {
        return mLangs;
    }
}
