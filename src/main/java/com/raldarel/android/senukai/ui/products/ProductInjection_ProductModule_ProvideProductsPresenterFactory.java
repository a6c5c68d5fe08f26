/*
 * Exposes ProductModule.provideProductsPresenter as a Provider. get() draws a logger, a dispatcher
 * and a product repository from the stored providers, left to right, then calls the static provide
 * method. That method invokes the module and throws a NullPointerException with a fixed message if
 * the module returns null.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.ui.products.ProductInjection.ProductModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideProductsPresenterFactory implements Provider<ProductsPresenter> {
  public final ProductModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public ProductInjection_ProductModule_ProvideProductsPresenterFactory(ProductModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductsPresenter get() {
    return provideProductsPresenter(module, loggerProvider.get(), dispatcherProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point with the same parameter order.
   */
  public static ProductInjection_ProductModule_ProvideProductsPresenterFactory create(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductInjection_ProductModule_ProvideProductsPresenterFactory(module, loggerProvider, dispatcherProvider, productRepositoryProvider);
  }

  public static ProductsPresenter provideProductsPresenter(ProductModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, ProductRepository productRepository) {
    return Objects.requireNonNull(instance.provideProductsPresenter(logger, dispatcher, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
