/*
 * Builds LanguageRepository for Dagger from the API, preferences and RetryWithDelay providers;
 * unlike most repository factories here it takes no database. get() resolves the three and passes
 * them through the static provideLanguageRepository, which wraps the module call in a null check.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLanguageRepositoryFactory implements Provider<LanguageRepository> {
  public final RepositoryModule module;

  public final Provider<MobileAPI> apiProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<RetryWithDelay> delayProvider;

  /**
   * Nothing is resolved at construction; the providers are only called from get().
   */
  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module,
      Provider<MobileAPI> apiProvider, Provider<Prefs> prefsProvider,
      Provider<RetryWithDelay> delayProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.delayProvider = delayProvider;
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      Provider<MobileAPI> apiProvider, Provider<Prefs> prefsProvider,
      Provider<RetryWithDelay> delayProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, apiProvider, prefsProvider, delayProvider);
  }

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      MobileAPI mobileApi, Prefs prefs, RetryWithDelay retryStrategy) {
    // A null from the module method is turned into a NullPointerException with this message rather
    // than returned.
    return Objects.requireNonNull(instance.provideLanguageRepository(mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageRepository get() {
    // The module method runs again on each call, producing a fresh LanguageRepository.
    return provideLanguageRepository(module, apiProvider.get(), prefsProvider.get(), delayProvider.get());
  }
}
