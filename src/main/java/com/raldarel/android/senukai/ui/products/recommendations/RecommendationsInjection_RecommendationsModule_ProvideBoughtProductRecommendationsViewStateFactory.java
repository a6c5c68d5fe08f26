/*
 * Exposes the module's bought view-state method as a Provider. get delegates to the static method,
 * which calls the module and turns a null result into a NullPointerException with a fixed message.
 * Nothing is cached here, so each get returns whatever the module makes, which is a new object on
 * every call.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import java.util.Objects;

import javax.inject.Provider;

public final class RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory implements Provider {
  public final RecommendationsInjection.RecommendationsModule module;

  public RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory(
      RecommendationsInjection.RecommendationsModule module) {
    this.module = module;
  }

  @Override
  public ProductRecommendationsViewState get() {
    return provideBoughtProductRecommendationsViewState(module);
  }

  public static RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory create(
      RecommendationsInjection.RecommendationsModule module) {
    return new RecommendationsInjection_RecommendationsModule_ProvideBoughtProductRecommendationsViewStateFactory(module);
  }

  public static ProductRecommendationsViewState provideBoughtProductRecommendationsViewState(
      RecommendationsInjection.RecommendationsModule instance) {
    // The null check enforces the non-nullable binding at the moment of provision.
    return Objects.requireNonNull(instance.provideBoughtProductRecommendationsViewState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
