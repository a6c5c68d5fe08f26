/*
 * Fills an AdvertCategoryFragment's lazyPresenter and lazyViewState fields from two providers.
 * injectMembers wraps each provider in DoubleCheck.lazy, so nothing is created until the fragment
 * first calls get(); that instance is then cached for later calls. Each injectMembers call makes
 * fresh Lazy wrappers, so injecting the same fragment twice replaces any instance it already
 * resolved. The static inject methods assign the fields directly, so those fields must be
 * reachable from this package.
 */
package com.raldarel.android.senukai.ui.advert;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AdvertCategoryFragment_MembersInjector implements MembersInjector<AdvertCategoryFragment> {
  public final Provider<AdvertCategoryFragmentPresenter> presenterProvider;

  public final Provider<AdvertCategoryFragmentViewState> viewStateProvider;

  public AdvertCategoryFragment_MembersInjector(Provider<AdvertCategoryFragmentPresenter> presenterProvider,
      Provider<AdvertCategoryFragmentViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<AdvertCategoryFragment> create(
      Provider<AdvertCategoryFragmentPresenter> presenterProvider,
      Provider<AdvertCategoryFragmentViewState> viewStateProvider) {
    return new AdvertCategoryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AdvertCategoryFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(AdvertCategoryFragment instance,
      Lazy<AdvertCategoryFragmentPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(AdvertCategoryFragment instance,
      Lazy<AdvertCategoryFragmentViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
