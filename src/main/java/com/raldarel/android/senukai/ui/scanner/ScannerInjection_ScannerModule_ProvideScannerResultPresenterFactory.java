/*
 * Supplies a ScannerResultPresenter on demand. It takes one instance from each of six dependency
 * providers and passes them to the scanner module's provide method. The constructor and create
 * only store the module and the providers; nothing is resolved until get is called. Each get reads
 * every provider again and calls the module again. The static provideScannerResultPresenter holds
 * the actual call and rejects a null result, so code that already holds the dependencies can build
 * a presenter without a factory.
 */
package com.raldarel.android.senukai.ui.scanner;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;
import javax.inject.Provider;

public final class ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory implements Provider {
  /**
   * Module whose provideScannerResultPresenter builds the presenter; get passes it as the receiver
   * to the static helper.
   */
  public final ScannerInjection.ScannerModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<ListRepository> listRepositoryProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider, Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScannerResultPresenter get() {
    // The arguments must keep the helper's parameter order: logger, dispatcher, prefs, product
    // repository, list repository, then tracker. Swapping two providers of the same type would
    // compile but wire the presenter wrongly.
    return provideScannerResultPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), productRepositoryProvider.get(), listRepositoryProvider.get(), trackerProvider.get());
  }

  public static ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory create(
      ScannerInjection.ScannerModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider, Provider<FirebaseTracker> trackerProvider) {
    // Plain constructor wrapper with no caching, so two create calls give two independent
    // factories over the same providers.
    return new ScannerInjection_ScannerModule_ProvideScannerResultPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, listRepositoryProvider, trackerProvider);
  }

  public static ScannerResultPresenter provideScannerResultPresenter(
      ScannerInjection.ScannerModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      Prefs prefs, ProductRepository productRepository, ListRepository listRepository,
      FirebaseTracker tracker) {
    // requireNonNull turns a null from the module into a NullPointerException carrying this
    // message, so get never returns null.
    return Objects.requireNonNull(instance.provideScannerResultPresenter(logger, dispatcher, prefs, productRepository, listRepository, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
