/*
 * Loads the language list from the local store and from the remote repository at the same time,
 * and reports each non-empty result to the caller on the Android main thread. A remote result is
 * written to the local store first, so onSuccess can fire twice, once per source, in either order.
 * Errors from either source go to onError.
 */
package karp4004.rxtranslator.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import karp4004.rxtranslator.data.repository.LanguageRepository;
import karp4004.rxtranslator.data.repository.LocalLanguagesRoomRepository;
import karp4004.rxtranslator.domain.converter.LanguagesConverter;
import karp4004.rxtranslator.presentation.model.LanguageListModel;

public class LanguagesInteractor {

    private LanguagesConverter mLanguagesConverter;
    private LanguageRepository mLanguageRepository;
    private LocalLanguagesRoomRepository mLocalLanguagesRepository;

    public LanguagesInteractor(LanguageRepository languageRepository, LocalLanguagesRoomRepository localLanguagesRepository, LanguagesConverter languagesConverter){

        mLanguageRepository = languageRepository;
        mLocalLanguagesRepository = localLanguagesRepository;
        mLanguagesConverter = languagesConverter;

    }

    public void getLanguages(Consumer<? super LanguageListModel> onSuccess, Consumer<? super Throwable> onError) {

        // Work runs on the io scheduler and callbacks land on the main thread. An empty list
        // produces no callback at all, so neither onSuccess nor onError fires for it.
        mLocalLanguagesRepository.getLanguages().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(languageBeans -> {
            if (languageBeans.size() > 0) {
                onSuccess.accept(mLanguagesConverter.convert(languageBeans));
            }

        }, error -> {
            onError.accept(error);
        });

        mLanguageRepository.getLanguages().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(languageBeans -> {
            if (languageBeans.size() > 0) {
                // Stores the fresh list so that a later call's local read can deliver it.
                mLocalLanguagesRepository.insertLanguages(languageBeans);
                onSuccess.accept(mLanguagesConverter.convert(languageBeans));
            }

        }, error -> {
            onError.accept(error);
        });
    }


}
