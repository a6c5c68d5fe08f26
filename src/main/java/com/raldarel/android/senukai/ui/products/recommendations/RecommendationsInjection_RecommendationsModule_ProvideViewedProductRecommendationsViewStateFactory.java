/*
 * Exposes the module's viewed view-state method as a Provider. get goes through the static method,
 * which calls the module and rejects a null result with a NullPointerException and a fixed
 * message. No caching happens here, so every get yields the fresh object the module method
 * creates.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import java.util.Objects;

import javax.inject.Provider;

public final class RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory implements Provider {
  public final RecommendationsInjection.RecommendationsModule module;

  public RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory(
      RecommendationsInjection.RecommendationsModule module) {
    this.module = module;
  }

  @Override
  public ProductRecommendationsViewState get() {
    return provideViewedProductRecommendationsViewState(module);
  }

  public static RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory create(
      RecommendationsInjection.RecommendationsModule module) {
    return new RecommendationsInjection_RecommendationsModule_ProvideViewedProductRecommendationsViewStateFactory(module);
  }

  public static ProductRecommendationsViewState provideViewedProductRecommendationsViewState(
      RecommendationsInjection.RecommendationsModule instance) {
    // The null check enforces the non-nullable binding when the value is provided.
    return Objects.requireNonNull(instance.provideViewedProductRecommendationsViewState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
