/*
 * Sets the presenter and ad-helper fields of a MainActivity from their providers, calling get on
 * each provider once per injection. The static helpers each set one field from the provider they
 * are given.
 */
package karp4004.rxtranslator.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import karp4004.rxtranslator.presentation.presenter.TranslatePresenter;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TranslatePresenter> mTranslatePresenterProvider;

  private final Provider<InterstialAds> mInterstialAdsProvider;

  public MainActivity_MembersInjector(
      Provider<TranslatePresenter> mTranslatePresenterProvider,
      Provider<InterstialAds> mInterstialAdsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection.
    assert mTranslatePresenterProvider != null;
    this.mTranslatePresenterProvider = mTranslatePresenterProvider;
    assert mInterstialAdsProvider != null;
    this.mInterstialAdsProvider = mInterstialAdsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TranslatePresenter> mTranslatePresenterProvider,
      Provider<InterstialAds> mInterstialAdsProvider) {
    return new MainActivity_MembersInjector(mTranslatePresenterProvider, mInterstialAdsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails fast with NullPointerException rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTranslatePresenter = mTranslatePresenterProvider.get();
    instance.mInterstialAds = mInterstialAdsProvider.get();
  }

  public static void injectMTranslatePresenter(
      MainActivity instance, Provider<TranslatePresenter> mTranslatePresenterProvider) {
    // Fetches a value through the provider; whether it is a new instance depends on the provider's
    // scope.
    instance.mTranslatePresenter = mTranslatePresenterProvider.get();
  }

  public static void injectMInterstialAds(
      MainActivity instance, Provider<InterstialAds> mInterstialAdsProvider) {
    instance.mInterstialAds = mInterstialAdsProvider.get();
  }
}
