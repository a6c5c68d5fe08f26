/*
 * Puts two Lazy handles on the activity: one for its presenter and one for its view state.
 * DoubleCheck.lazy wraps each provider so that the first get on a handle calls the provider and
 * every later get returns that same object.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FilterSelectionActivity_MembersInjector implements MembersInjector<FilterSelectionActivity> {
  public final Provider<FilterSelectionPresenter> lazyPresenterProvider;

  public final Provider<FilterSelectionViewState> lazyViewStateProvider;

  public FilterSelectionActivity_MembersInjector(
      Provider<FilterSelectionPresenter> lazyPresenterProvider,
      Provider<FilterSelectionViewState> lazyViewStateProvider) {
    this.lazyPresenterProvider = lazyPresenterProvider;
    this.lazyViewStateProvider = lazyViewStateProvider;
  }

  public static MembersInjector<FilterSelectionActivity> create(
      Provider<FilterSelectionPresenter> lazyPresenterProvider,
      Provider<FilterSelectionViewState> lazyViewStateProvider) {
    return new FilterSelectionActivity_MembersInjector(lazyPresenterProvider, lazyViewStateProvider);
  }

  @Override
  public void injectMembers(FilterSelectionActivity instance) {
    // Each injection creates new Lazy wrappers, so separate activity instances never share a
    // cached object through them.
    injectLazyPresenter(instance, DoubleCheck.lazy(lazyPresenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(lazyViewStateProvider));
  }

  /**
   * Static setters, so the fields can also be set without an injector instance.
   */
  public static void injectLazyPresenter(FilterSelectionActivity instance,
      Lazy<FilterSelectionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(FilterSelectionActivity instance,
      Lazy<FilterSelectionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
