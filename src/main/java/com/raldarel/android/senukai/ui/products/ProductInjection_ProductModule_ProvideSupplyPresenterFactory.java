/*
 * Adapts ProductModule.provideSupplyPresenter to a Provider. get() takes a logger and then a
 * dispatcher from the stored providers and passes them, with the module, to the static provide
 * method.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.ui.products.ProductInjection.ProductModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideSupplyPresenterFactory implements Provider<SupplyPresenter> {
  public final ProductModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ProductInjection_ProductModule_ProvideSupplyPresenterFactory(ProductModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SupplyPresenter get() {
    return provideSupplyPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ProductInjection_ProductModule_ProvideSupplyPresenterFactory create(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ProductInjection_ProductModule_ProvideSupplyPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  /**
   * If the module returns null, requireNonNull throws a NullPointerException with the message
   * below rather than passing null on.
   */
  public static SupplyPresenter provideSupplyPresenter(ProductModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideSupplyPresenter(logger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
