/*
 * Adapts ProductModule.provideDeliveryInfoPresenter to a javax.inject Provider. get() first asks
 * loggerProvider for a logger, then passes it with the module to the static provide method, which
 * rejects a null result.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.ui.products.ProductInjection.ProductModule;
import com.raldarel.android.senukai.ui.products.delivery.DeliveryInfoPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class ProductInjection_ProductModule_ProvideDeliveryInfoPresenterFactory implements Provider<DeliveryInfoPresenter> {
  public final ProductModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public ProductInjection_ProductModule_ProvideDeliveryInfoPresenterFactory(ProductModule module,
      Provider<AnalyticsLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryInfoPresenter get() {
    return provideDeliveryInfoPresenter(module, loggerProvider.get());
  }

  public static ProductInjection_ProductModule_ProvideDeliveryInfoPresenterFactory create(
      ProductModule module, Provider<AnalyticsLogger> loggerProvider) {
    return new ProductInjection_ProductModule_ProvideDeliveryInfoPresenterFactory(module, loggerProvider);
  }

  /**
   * If the module returns null, requireNonNull throws a NullPointerException with the message
   * below instead of handing null to the class being injected.
   */
  public static DeliveryInfoPresenter provideDeliveryInfoPresenter(ProductModule instance,
      AnalyticsLogger logger) {
    return Objects.requireNonNull(instance.provideDeliveryInfoPresenter(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
