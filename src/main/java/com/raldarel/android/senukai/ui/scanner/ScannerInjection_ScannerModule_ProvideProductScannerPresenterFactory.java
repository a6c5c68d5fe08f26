/*
 * Builds the ProductScannerPresenter binding by taking the analytics logger and the dispatcher
 * from their providers and handing them to ScannerModule.provideProductScannerPresenter. Each
 * get() asks both providers again and returns the new presenter the module makes.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory implements Provider<ProductScannerPresenter> {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProductScannerPresenter get() {
    return provideProductScannerPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ScannerInjection_ScannerModule_ProvideProductScannerPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static ProductScannerPresenter provideProductScannerPresenter(
      ScannerInjection.ScannerModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideProductScannerPresenter(analyticsLogger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
