/*
 * Fills the two Lazy fields of ViewedRecommendationsLayout from providers. injectMembers wraps
 * each provider with DoubleCheck.lazy, so the first get() on a field calls its provider and later
 * calls return the same object. The static inject methods only assign, which lets a caller supply
 * its own Lazy instances.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ViewedRecommendationsLayout_MembersInjector implements MembersInjector<ViewedRecommendationsLayout> {
  public final Provider<ViewedRecommendationPresenter> presenterProvider;

  public final Provider<ProductRecommendationsViewState> viewStateProvider;

  public ViewedRecommendationsLayout_MembersInjector(
      Provider<ViewedRecommendationPresenter> presenterProvider,
      Provider<ProductRecommendationsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ViewedRecommendationsLayout> create(
      Provider<ViewedRecommendationPresenter> presenterProvider,
      Provider<ProductRecommendationsViewState> viewStateProvider) {
    return new ViewedRecommendationsLayout_MembersInjector(presenterProvider, viewStateProvider);}

  @Override
  public void injectMembers(ViewedRecommendationsLayout instance) {
    // Each injectMembers call makes fresh Lazy wrappers, so every injected layout has its own.
    // Whether two layouts end up with the same presenter depends on how the provider is scoped.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectPresenter(ViewedRecommendationsLayout instance,
      Lazy<ViewedRecommendationPresenter> presenter) {
    // Plain field assignment; this overwrites any Lazy set earlier.
    instance.lazyPresenter = presenter;
  }

  public static void injectViewState(ViewedRecommendationsLayout instance,
      Lazy<ProductRecommendationsViewState> viewState) {
    instance.lazyViewState = viewState;
  }
}
