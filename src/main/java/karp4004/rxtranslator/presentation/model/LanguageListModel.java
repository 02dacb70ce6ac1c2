/*
 * Keeps a reference to the given language list, so positions index straight into it; a position
 * out of range throws from List.get.
 */
package karp4004.rxtranslator.presentation.model;

import java.util.List;

import karp4004.rxtranslator.data.bean.LanguageBean;

/**
 * The languages in spinner order.
 */
public class LanguageListModel {

    private List<LanguageBean> mLanguages;

    public LanguageListModel(List<LanguageBean> languages) {
        mLanguages = languages;
    }

    public int getCount() {
        return mLanguages.size();
    }

    public String getShortName(int position) {
        return mLanguages.get(position).getShortName();
    }

    public String getName(int position) {
        return mLanguages.get(position).getName();
    }
}
