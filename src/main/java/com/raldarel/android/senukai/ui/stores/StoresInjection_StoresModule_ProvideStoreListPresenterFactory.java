/*
 * Builds a StoreListPresenter for injection by passing a logger, a dispatcher and a repository,
 * each taken from its provider, to the StoresModule. create only wires up the providers. The
 * dependencies are fetched and the module is called on every get(), with no caching at this level.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreListPresenterFactory implements Provider<StoreListPresenter> {
  public final StoresInjection.StoresModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<StoreRepository> repositoryProvider;

  public StoresInjection_StoresModule_ProvideStoreListPresenterFactory(StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<StoreRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreListPresenter get() {
    // Arguments are fetched in the module method's parameter order: logger, dispatcher, then
    // repository.
    return provideStoreListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static StoresInjection_StoresModule_ProvideStoreListPresenterFactory create(
      StoresInjection.StoresModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<StoreRepository> repositoryProvider) {
    return new StoresInjection_StoresModule_ProvideStoreListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static StoreListPresenter provideStoreListPresenter(StoresInjection.StoresModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, StoreRepository repository) {
    // requireNonNull stops a null presenter from the module with a NullPointerException whose
    // message states the rule that was broken.
    return Objects.requireNonNull(instance.provideStoreListPresenter(logger, dispatcher, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
