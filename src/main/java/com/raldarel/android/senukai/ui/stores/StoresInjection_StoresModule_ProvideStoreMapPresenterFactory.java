/*
 * Supplies StoreMapPresenter instances to the injection graph by asking the stores module to build
 * one from an analytics logger, a dispatcher and a store repository. A component calls create() to
 * wire in the three providers. Each get() then resolves all three again and hands them to the
 * static provideStoreMapPresenter. That method delegates to the module and turns a null result
 * into an exception. The class keeps no cached presenter, so any single-instance behaviour has to
 * come from a wrapper around it.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.data.repository.StoreRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStoreMapPresenterFactory
    implements Provider<StoreMapPresenter> {
  public final StoresInjection.StoresModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<StoreRepository> repositoryProvider;

  public StoresInjection_StoresModule_ProvideStoreMapPresenterFactory(
      StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<StoreRepository> repositoryProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreMapPresenter get() {
    // A new presenter is built on every call, and it receives whatever instances the providers
    // return at that moment.
    return provideStoreMapPresenter(
        module, analyticsLoggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static StoresInjection_StoresModule_ProvideStoreMapPresenterFactory create(
      StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<StoreRepository> repositoryProvider) {
    return new StoresInjection_StoresModule_ProvideStoreMapPresenterFactory(
        module, analyticsLoggerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds resolved dependencies build the presenter
   * without a factory instance.
   */
  public static StoreMapPresenter provideStoreMapPresenter(
      StoresInjection.StoresModule instance,
      AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher,
      StoreRepository repository) {
    // If the module returns null, requireNonNull throws a NullPointerException with this message,
    // so null is never injected.
    return Objects.requireNonNull(
        instance.provideStoreMapPresenter(analyticsLogger, dispatcher, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
