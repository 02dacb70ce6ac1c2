/*
 * Dagger module that hands out the one repository it was built with; the app passes the service
 * repository, so each provide call returns that same object.
 */
package karp4004.rxtranslator.di;

import dagger.Module;
import dagger.Provides;

import karp4004.rxtranslator.data.repository.TranslateRepository;

@Module
public class MainActivityModule {

    private TranslateRepository mTranslateRepository;

    public MainActivityModule(TranslateRepository translateRepository) {
        mTranslateRepository = translateRepository;
    }

    @Provides
    TranslateRepository provideTranslateRepository() {
        return mTranslateRepository;
    }
}
