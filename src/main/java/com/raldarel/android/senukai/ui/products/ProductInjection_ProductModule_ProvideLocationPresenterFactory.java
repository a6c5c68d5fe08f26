/*
 * Turns ProductModule.provideLocationPresenter into a Provider. get() resolves a logger and then a
 * dispatcher from the stored providers, in argument order, and hands both with the module to the
 * static provide method. That static method can also be called directly with ready values. It
 * throws a NullPointerException with a fixed message if the module returns null.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.ui.products.ProductInjection.ProductModule;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideLocationPresenterFactory implements Provider<LocationPresenter> {
  public final ProductModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public ProductInjection_ProductModule_ProvideLocationPresenterFactory(ProductModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationPresenter get() {
    return provideLocationPresenter(module, loggerProvider.get(), dispatcherProvider.get());
  }

  public static ProductInjection_ProductModule_ProvideLocationPresenterFactory create(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ProductInjection_ProductModule_ProvideLocationPresenterFactory(module, loggerProvider, dispatcherProvider);
  }

  public static LocationPresenter provideLocationPresenter(ProductModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher) {
    return Objects.requireNonNull(instance.provideLocationPresenter(logger, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
