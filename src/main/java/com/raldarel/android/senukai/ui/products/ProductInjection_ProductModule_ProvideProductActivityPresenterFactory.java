/*
 * Supplies ProductActivityPresenter by forwarding seven dependencies to ProductModule. The
 * constructor, or the equivalent static create, stores one Provider per dependency. get() calls
 * them in argument order (logger, dispatcher, prefs, then the product, cart and list repositories,
 * then the tracker) and passes the results to the static provide method. That method calls the
 * module and turns a null result into a NullPointerException, so a presenter is never handed out
 * as null.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.repository.CartRepository;
import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.products.ProductInjection.ProductModule;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideProductActivityPresenterFactory implements Provider<ProductActivityPresenter> {
  public final ProductModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<CartRepository> cartRepositoryProvider;

  public final Provider<ListRepository> listRepositoryProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  /**
   * Stores references only, and no provider is called until get(), so dependencies are resolved on
   * each request rather than at construction.
   */
  public ProductInjection_ProductModule_ProvideProductActivityPresenterFactory(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider, Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.prefsProvider = prefsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ProductActivityPresenter get() {
    return provideProductActivityPresenter(module, loggerProvider.get(), dispatcherProvider.get(), prefsProvider.get(), productRepositoryProvider.get(), cartRepositoryProvider.get(), listRepositoryProvider.get(), trackerProvider.get());
  }

  /**
   * Gives the same result as the constructor and takes the providers in the identical order.
   */
  public static ProductInjection_ProductModule_ProvideProductActivityPresenterFactory create(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<Prefs> prefsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ListRepository> listRepositoryProvider, Provider<FirebaseTracker> trackerProvider) {
    return new ProductInjection_ProductModule_ProvideProductActivityPresenterFactory(module, loggerProvider, dispatcherProvider, prefsProvider, productRepositoryProvider, cartRepositoryProvider, listRepositoryProvider, trackerProvider);
  }

  /**
   * Static, so a caller holding concrete values can build the presenter without wrapping each one
   * in a Provider; the null check applies either way.
   */
  public static ProductActivityPresenter provideProductActivityPresenter(ProductModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, Prefs prefs,
      ProductRepository productRepository, CartRepository cartRepository,
      ListRepository listRepository, FirebaseTracker tracker) {
    return Objects.requireNonNull(instance.provideProductActivityPresenter(logger, dispatcher, prefs, productRepository, cartRepository, listRepository, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
