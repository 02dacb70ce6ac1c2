/*
 * Supplies a TranslateRepository through the Dagger Factory interface. Each get call asks
 * MainActivityModule.provideTranslateRepository for a repository and rejects a null result.
 */
package karp4004.rxtranslator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import karp4004.rxtranslator.data.repository.TranslateRepository;

public final class MainActivityModule_ProvideTranslateRepositoryFactory implements Factory<TranslateRepository> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideTranslateRepositoryFactory(MainActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TranslateRepository get() {  
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, so null never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideTranslateRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TranslateRepository> create(MainActivityModule module) {
    return new MainActivityModule_ProvideTranslateRepositoryFactory(module);
  }

  /** Proxies {@link MainActivityModule#provideTranslateRepository()}. */
  public static TranslateRepository proxyProvideTranslateRepository(MainActivityModule instance) {
    // Calls the module directly and skips the null check that get applies.
    return instance.provideTranslateRepository();
  }
}
