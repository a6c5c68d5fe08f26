/*
 * Builds the ScannerPresenter binding by taking the analytics logger and the dispatcher from their
 * providers and passing them to ScannerModule.provideScannerPresenter. Each get() resolves both
 * providers again and receives a new presenter from the module.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideScannerPresenterFactory implements Provider<ScannerPresenter> {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ScannerPresenter get() {
    return provideScannerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideScannerPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ScannerInjection_ScannerModule_ProvideScannerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ScannerPresenter provideScannerPresenter(ScannerInjection.ScannerModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideScannerPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
