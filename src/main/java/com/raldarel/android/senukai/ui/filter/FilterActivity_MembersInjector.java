/*
 * Sets the two Lazy fields of FilterActivity from providers. DoubleCheck.lazy wraps each provider,
 * so the first get() asks the provider and every later get() on that Lazy returns the same
 * instance. This is why createPresenter and createViewState can call get() repeatedly.
 */
package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  public final Provider<FilterViewState> viewStateProvider;

  public final Provider<FilterPresenter> presenterProvider;

  public FilterActivity_MembersInjector(
      Provider<FilterViewState> viewStateProvider, Provider<FilterPresenter> presenterProvider) {
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterViewState> viewStateProvider, Provider<FilterPresenter> presenterProvider) {
    return new FilterActivity_MembersInjector(viewStateProvider, presenterProvider);
  }

  /**
   * A new Lazy is made on each injectMembers call, so each injected activity keeps its own
   * memoized instances.
   */
  @Override
  public void injectMembers(FilterActivity instance) {
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyViewState(
      FilterActivity instance, Lazy<FilterViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }

  public static void injectLazyPresenter(
      FilterActivity instance, Lazy<FilterPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
