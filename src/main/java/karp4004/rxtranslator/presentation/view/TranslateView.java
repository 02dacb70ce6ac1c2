/*
 * Screen operations that TranslatePresenter calls to show languages, the translation result,
 * request history and saved spinner positions.
 */
package karp4004.rxtranslator.presentation.view;

import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.presentation.model.LanguageListModel;

public interface TranslateView {

    public void setTranslateResult(String result);

    public void setRequestHistory(String[] history);

    public void setLanguages(LanguageListModel languages);

    public void setSettings(SettingsBean settings);

}
