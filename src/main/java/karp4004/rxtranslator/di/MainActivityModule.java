package karp4004.rxtranslator.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import karp4004.rxtranslator.data.repository.TranslateRepository;
import karp4004.rxtranslator.data.repository.YandexTranslateRepository;

@Module
public class MainActivityModule {

    private Context mContext;

    public MainActivityModule(Context context) {
        mContext = context;
    }

    @Provides
    TranslateRepository provideTranslateRepository() {
        return new YandexTranslateRepository(mContext);
    }
}
