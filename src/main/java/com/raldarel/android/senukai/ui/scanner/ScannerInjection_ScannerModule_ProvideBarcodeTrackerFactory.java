/*
 * Builds the BarcodeTracker binding by taking the analytics logger, dispatcher, search repository
 * and product repository from their providers and passing them to
 * ScannerModule.provideBarcodeTracker. The static create and provide methods let callers build the
 * factory, or run the module method, without holding an instance.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory implements Provider<BarcodeTracker> {
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Resolves all four providers on every call, in constructor order, and calls the module each
   * time. The module returns a new tracker per call, so having one tracker per activity depends on
   * scoping around this factory.
   */
  @Override
  public BarcodeTracker get() {
    return provideBarcodeTracker(module, loggerProvider.get(), dispatcherProvider.get(), searchRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ScannerInjection_ScannerModule_ProvideBarcodeTrackerFactory(module, loggerProvider, dispatcherProvider, searchRepositoryProvider, productRepositoryProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below,
   * rather than a null binding.
   */
  public static BarcodeTracker provideBarcodeTracker(ScannerInjection.ScannerModule instance,
      AnalyticsLogger analyticsLogger, Dispatcher dispatcher, SearchRepository searchRepository,
      ProductRepository productRepository) {
    return Objects.requireNonNull(instance.provideBarcodeTracker(analyticsLogger, dispatcher, searchRepository, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
