/*
 * Wraps a list of language beans in a LanguageListModel for the presentation layer; convert passes
 * the list to the model constructor unchanged.
 */
package karp4004.rxtranslator.domain.converter;

import java.util.List;

import karp4004.rxtranslator.data.bean.LanguageBean;
import karp4004.rxtranslator.presentation.model.LanguageListModel;

public class LanguagesConverter {

    public LanguageListModel convert(List<LanguageBean> languageBeans){
        return new LanguageListModel(languageBeans);
    }

}
