/*
 * Builds a PromotionPresenter from a logger, a dispatcher and the promotion and product
 * repositories. Each get() resolves all four providers and passes the values to AdvertModule's
 * provide method, so how often repositories are shared depends on those providers' scopes. The
 * static provide method rejects a null result with a NullPointerException carrying a fixed
 * message. create is a static alias for the constructor.
 */
package com.raldarel.android.senukai.ui.advert;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.ui.advert.AdvertInjection.AdvertModule;
import com.raldarel.android.senukai.ui.promotion.PromotionPresenter;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory implements
        Provider<PromotionPresenter> {
  public final AdvertModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<PromotionRepository> promotionRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory(AdvertModule module,
      Provider<AnalyticsLogger> loggerProvider, Provider<Dispatcher> dispatcherProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public PromotionPresenter get() {
    // The two repositories are passed with promotion first, then product, as the module method
    // declares them.
    return providePromotionPresenter(module, loggerProvider.get(), dispatcherProvider.get(), promotionRepositoryProvider.get(), productRepositoryProvider.get());
  }

  public static AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory create(
      AdvertModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new AdvertInjection_AdvertModule_ProvidePromotionPresenterFactory(module, loggerProvider, dispatcherProvider, promotionRepositoryProvider, productRepositoryProvider);
  }

  public static PromotionPresenter providePromotionPresenter(AdvertModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, PromotionRepository promotionRepository,
      ProductRepository productRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.providePromotionPresenter(logger, dispatcher, promotionRepository, productRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
