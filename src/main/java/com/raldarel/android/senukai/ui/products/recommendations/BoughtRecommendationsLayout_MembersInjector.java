/*
 * Fills the two lazy fields of a bought-recommendations layout from providers for its presenter
 * and its view state. injectMembers wraps each provider in DoubleCheck.lazy, so nothing is built
 * until the layout first calls get(). Repeat calls on that Lazy then return the one instance it
 * made. The static inject methods only assign fields, so callers can pass their own Lazy.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BoughtRecommendationsLayout_MembersInjector implements MembersInjector<BoughtRecommendationsLayout> {
  public final Provider<BoughtRecommendationPresenter> presenterProvider;

  public final Provider<ProductRecommendationsViewState> viewStateProvider;

  public BoughtRecommendationsLayout_MembersInjector(
      Provider<BoughtRecommendationPresenter> presenterProvider,
      Provider<ProductRecommendationsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<BoughtRecommendationsLayout> create(
      Provider<BoughtRecommendationPresenter> presenterProvider,
      Provider<ProductRecommendationsViewState> viewStateProvider) {
    return new BoughtRecommendationsLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BoughtRecommendationsLayout instance) {
    // A new Lazy is made for each injectMembers call, so two layouts resolve their providers
    // separately. Whether they end up sharing an object depends on the provider's scope.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectPresenter(
      BoughtRecommendationsLayout instance, Lazy<BoughtRecommendationPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectViewState(
      BoughtRecommendationsLayout instance, Lazy<ProductRecommendationsViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
