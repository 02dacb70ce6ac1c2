/*
 * Opens one Room database when the app starts, then builds a fresh object graph around that single
 * DAO each time an activity is injected. The local translate repository, the history interactor,
 * the Room language repository and the settings repository all read and write the same store
 * through it. onCreate must run before the injector lambda is used, because the lambda reads
 * mTranslatorDao. Each activity passed in is cast to MainActivity, so any other activity type
 * throws ClassCastException.
 */
package karp4004.rxtranslator;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import karp4004.rxtranslator.data.db.TranslatorDao;
import karp4004.rxtranslator.data.db.TranslatorDatabase;
import karp4004.rxtranslator.data.repository.LocalLanguagesRoomRepository;
import karp4004.rxtranslator.data.repository.LocalSettingsRepository;
import karp4004.rxtranslator.data.repository.LocalTranslateRepository;
import karp4004.rxtranslator.data.repository.YandexTranslateRepository;
import karp4004.rxtranslator.di.MainActivityModule;
import karp4004.rxtranslator.di.MainActivityModule_ProvideTranslateRepositoryFactory;
import karp4004.rxtranslator.domain.converter.LanguagesConverter;
import karp4004.rxtranslator.domain.converter.TranslateRequestConverter;
import karp4004.rxtranslator.domain.converter.YandexTranslateResponseConverter;
import karp4004.rxtranslator.domain.interactor.LanguagesInteractor;
import karp4004.rxtranslator.domain.interactor.LocalHistoryInteractor;
import karp4004.rxtranslator.domain.interactor.TranslateInteractor;
import karp4004.rxtranslator.presentation.presenter.TranslatePresenter;
import karp4004.rxtranslator.presentation.view.InterstialAds;
import karp4004.rxtranslator.presentation.view.MainActivity;
import karp4004.rxtranslator.presentation.view.MainActivity_MembersInjector;

/**
 * Joins the objects by hand, as Dagger's generated component would, for AndroidInjection.inject.
 */
public class TranslatorApplication extends Application implements HasActivityInjector {

    /**
     * Set once in onCreate and shared by every activity graph, so the cache, history and settings
     * written under one MainActivity are seen by the next one.
     */
    private TranslatorDao mTranslatorDao;

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter stores history and settings on the main thread.
        mTranslatorDao = Room.databaseBuilder(this, TranslatorDatabase.class, "translator.db")
                .allowMainThreadQueries().build().translatorDao();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Each call builds its own service repository, interactors and presenter, so of this graph
        // only the DAO outlives an activity.
        return activity -> {
            MainActivity mainActivity = (MainActivity) activity;
            // One service repository answers both the translations and the language list.
            YandexTranslateRepository yandexTranslateRepository = new YandexTranslateRepository(activity);
            // The service repository reaches TranslateInteractor through MainActivityModule's
            // provider, which returns the very object the LanguagesInteractor below also gets.
            TranslatePresenter translatePresenter = new TranslatePresenter(mainActivity,
                    new TranslateInteractor(MainActivityModule_ProvideTranslateRepositoryFactory.create(new MainActivityModule(yandexTranslateRepository)).get(),
                            new LocalTranslateRepository(mTranslatorDao), new YandexTranslateResponseConverter()),
                    new LocalHistoryInteractor(mTranslatorDao),
                    new TranslateRequestConverter(),
                    new LanguagesInteractor(yandexTranslateRepository, new LocalLanguagesRoomRepository(mTranslatorDao), new LanguagesConverter()),
                    new LocalSettingsRepository(mTranslatorDao));
            // Both members come from providers: the presenter provider hands back the one
            // presenter built above, while each call of the ads provider makes a new
            // InterstialAds.
            MainActivity_MembersInjector.create(() -> translatePresenter, () -> new InterstialAds(activity)).injectMembers(mainActivity);
        };
    }
}
