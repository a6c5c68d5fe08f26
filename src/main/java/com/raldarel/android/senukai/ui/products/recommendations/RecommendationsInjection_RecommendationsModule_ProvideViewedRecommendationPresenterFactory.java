/*
 * Adapts the module's method for the viewed-recommendations presenter to a javax.inject.Provider,
 * so the dependency graph can build that presenter on demand. The constructor stores the module
 * and four dependency providers. Each get() takes a current instance from every provider and
 * passes them to the static provideViewedRecommendationPresenter. That method calls the module and
 * rejects a null result.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory implements Provider<ViewedRecommendationPresenter> {
  public final RecommendationsInjection.RecommendationsModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  public RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory(
      RecommendationsInjection.RecommendationsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public ViewedRecommendationPresenter get() {
    // No presenter is cached here, and every provider is asked again on each call. Whether the
    // dependencies are shared or new therefore depends on how those providers are scoped.
    return provideViewedRecommendationPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), productRepositoryProvider.get(), firebaseTrackerProvider.get());
  }

  /**
   * Static factory taking the same arguments as the constructor; it does no checking of its own.
   */
  public static RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory create(
      RecommendationsInjection.RecommendationsModule module,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new RecommendationsInjection_RecommendationsModule_ProvideViewedRecommendationPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, productRepositoryProvider, firebaseTrackerProvider);
  }

  public static ViewedRecommendationPresenter provideViewedRecommendationPresenter(
      RecommendationsInjection.RecommendationsModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher, ProductRepository productRepository, FirebaseTracker tracker) {
    ViewedRecommendationPresenter result = instance.provideViewedRecommendationPresenter(analyticsLogger, dispatcher, productRepository, tracker);
    // A null from the module becomes a NullPointerException carrying this message, so neither
    // get() nor this method ever returns null.
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
