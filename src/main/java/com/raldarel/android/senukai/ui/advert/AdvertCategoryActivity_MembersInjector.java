/*
 * Fills an AdvertCategoryActivity's lazyPresenter and lazyViewState fields from two providers.
 * injectMembers wraps each provider in DoubleCheck.lazy. The first get on each field therefore
 * builds the object, and later gets return that same object, so repeated createPresenter or
 * createViewState calls on one activity see one instance.
 */
package com.raldarel.android.senukai.ui.advert;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AdvertCategoryActivity}
 */
public final class AdvertCategoryActivity_MembersInjector implements MembersInjector<AdvertCategoryActivity> {
  public final Provider<AdvertCategoryActivityPresenter> presenterProvider;
  public final Provider<AdvertCategoryActivityViewState> viewStateProvider;

  public AdvertCategoryActivity_MembersInjector(
      Provider<AdvertCategoryActivityPresenter> presenterProvider,
      Provider<AdvertCategoryActivityViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<AdvertCategoryActivity> create(
      Provider<AdvertCategoryActivityPresenter> presenterProvider,
      Provider<AdvertCategoryActivityViewState> viewStateProvider) {
    return new AdvertCategoryActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AdvertCategoryActivity instance) {
    // A new Lazy is made on each injection, so the caching applies per injected activity and not
    // across activities.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(AdvertCategoryActivity instance,
      Lazy<AdvertCategoryActivityPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(AdvertCategoryActivity instance,
      Lazy<AdvertCategoryActivityViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
