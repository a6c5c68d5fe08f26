/*
 * Supplies the stores LocationPresenter to the injection graph through the stores module. The
 * module builds it from an analytics logger and a dispatcher. get() resolves both providers on
 * each call and passes them to the static provideStorePresenter, which delegates to the module and
 * rejects a null result. Nothing is cached here, so repeated get() calls ask the module for a new
 * presenter each time.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresInjection_StoresModule_ProvideStorePresenterFactory
    implements Provider<LocationPresenter> {
  public final StoresInjection.StoresModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public StoresInjection_StoresModule_ProvideStorePresenterFactory(
      StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationPresenter get() {
    // Both providers are read again on every call rather than once at construction.
    return provideStorePresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get());
  }

  public static StoresInjection_StoresModule_ProvideStorePresenterFactory create(
      StoresInjection.StoresModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new StoresInjection_StoresModule_ProvideStorePresenterFactory(
        module, analyticsLoggerProvider, dispatcherProvider);
  }

  public static LocationPresenter provideStorePresenter(
      StoresInjection.StoresModule instance,
      AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the injection site.
    return Objects.requireNonNull(
        instance.provideStorePresenter(analyticsLogger, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
