package com.raldarel.android.senukai.ui.filter;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Each provider is wrapped in a Lazy, so view state and presenter are obtained only when
 * createViewState and createPresenter call get().
 */
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  public final nc.a_2<FilterViewState> viewStateProvider;

  public final nc.a_2<FilterPresenter> presenterProvider;

  public FilterActivity_MembersInjector(
      nc.a_2<FilterViewState> viewStateProvider, nc.a_2<FilterPresenter> presenterProvider) {
    this.viewStateProvider = viewStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      nc.a_2<FilterViewState> viewStateProvider, nc.a_2<FilterPresenter> presenterProvider) {
    return new FilterActivity_MembersInjector(viewStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
  }

  /**
   * The field is assigned directly, so it must not be private in FilterActivity.
   */
  public static void injectLazyViewState(
      FilterActivity instance, Lazy<FilterViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }

  public static void injectLazyPresenter(
      FilterActivity instance, Lazy<FilterPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
