package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

/**
 * This is the only factory here without a database provider. It needs only the API, preferences
 * and the delayed retry.
 */
public final class RepositoryModule_ProvideLanguageRepositoryFactory implements nc.a_2 {
  public final RepositoryModule module;

  public final nc.a_2<MobileAPI> apiProvider;

  public final nc.a_2<Prefs> prefsProvider;

  public final nc.a_2<RetryWithDelay> delayProvider;

  public RepositoryModule_ProvideLanguageRepositoryFactory(RepositoryModule module,
      nc.a_2<MobileAPI> apiProvider, nc.a_2<Prefs> prefsProvider,
      nc.a_2<RetryWithDelay> delayProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.delayProvider = delayProvider;
  }

  public static RepositoryModule_ProvideLanguageRepositoryFactory create(RepositoryModule module,
      nc.a_2<MobileAPI> apiProvider, nc.a_2<Prefs> prefsProvider,
      nc.a_2<RetryWithDelay> delayProvider) {
    return new RepositoryModule_ProvideLanguageRepositoryFactory(module, apiProvider, prefsProvider, delayProvider);
  }

  public static LanguageRepository provideLanguageRepository(RepositoryModule instance,
      MobileAPI mobileApi, Prefs prefs, RetryWithDelay retryStrategy) {
    // Fails fast with a NullPointerException if the module returns null.
    return Objects.requireNonNull(instance.provideLanguageRepository(mobileApi, prefs, retryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguageRepository get() {
    // Resolves every provider per call, and no repository instance is kept between calls.
    return provideLanguageRepository(module, apiProvider.get(), prefsProvider.get(), delayProvider.get());
  }
}
