/*
 * Builds BoughtRecommendationPresenter objects for injection. It takes one value from each of four
 * dependency providers and passes them, with the module, to the module's provide method. The
 * constructor and create only store the providers, and nothing is resolved until get. A null
 * result from the module becomes a NullPointerException with a fixed message.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import com.raldarel.android.senukai.data.repository.ProductRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory implements Provider {
  public final RecommendationsInjection.RecommendationsModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ProductRepository> repositoryProvider;

  public final Provider<FirebaseTracker> trackerProvider;

  public RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory(
      RecommendationsInjection.RecommendationsModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ProductRepository> repositoryProvider,
      Provider<FirebaseTracker> trackerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BoughtRecommendationPresenter get() {
    // Each get asks every provider again, so unscoped dependencies are rebuilt for each presenter.
    // The arguments must follow the module method's order: logger, dispatcher, repository,
    // tracker.
    return provideBoughtRecommendationPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory create(
      RecommendationsInjection.RecommendationsModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ProductRepository> repositoryProvider,
      Provider<FirebaseTracker> trackerProvider) {
    return new RecommendationsInjection_RecommendationsModule_ProvideBoughtRecommendationPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider, trackerProvider);
  }

  public static BoughtRecommendationPresenter provideBoughtRecommendationPresenter(
      RecommendationsInjection.RecommendationsModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher, ProductRepository repository, FirebaseTracker firebaseTracker) {
    // Because the module method is called directly, scoping here relies on the surrounding
    // binding.
    return Objects.requireNonNull(instance.provideBoughtRecommendationPresenter(analyticsLogger, dispatcher, repository, firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
