/*
 * Builds a StoreDetailsPresenter for injection by calling the StoresModule with a logger and a
 * repository taken from their providers. Each get() fetches both dependencies again and calls the
 * module again, so nothing is cached at this level.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory implements Provider<StoreDetailsPresenter> {
  public final StoresInjection.StoresModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<StoreRepository> repositoryProvider;

  public StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory(StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<StoreRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreDetailsPresenter get() {
    // Dependencies are fetched in the module method's parameter order: logger, then repository.
    return provideStoreDetailsPresenter(module, loggerProvider.get(), repositoryProvider.get());
  }

  public static StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory create(
      StoresInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<StoreRepository> repositoryProvider) {
    return new StoresInjection_StoresModule_ProvideStoreDetailsPresenterFactory(module, loggerProvider, repositoryProvider);
  }

  public static StoreDetailsPresenter provideStoreDetailsPresenter(StoresInjection.StoresModule instance,
      AnalyticsLogger logger, StoreRepository repository) {
    // A null result from the module method becomes a NullPointerException with this message, so it
    // never reaches the injected field.
    return Objects.requireNonNull(instance.provideStoreDetailsPresenter(logger, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
