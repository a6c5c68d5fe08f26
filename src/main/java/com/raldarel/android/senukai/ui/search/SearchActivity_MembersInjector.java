/*
 * Injects a SearchActivity's dependency fields from three providers. injectMembers wraps the
 * presenter and view-state providers in DoubleCheck.lazy, so each object is created on the first
 * get() of its Lazy and that same instance is returned afterward, while the analytics logger is
 * fetched right away. The static inject methods write the activity's fields directly and can be
 * called one at a time.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<SearchInputPresenter> presenterProvider;

  public final Provider<SearchInputViewState> viewStateProvider;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public SearchActivity_MembersInjector(Provider<SearchInputPresenter> presenterProvider,
      Provider<SearchInputViewState> viewStateProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchInputPresenter> presenterProvider,
      Provider<SearchInputViewState> viewStateProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SearchActivity_MembersInjector(presenterProvider, viewStateProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each call to injectMembers makes a fresh Lazy, so two injected activities share a presenter
    // only if the provider itself returns a shared one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  public static void injectLazyPresenter(SearchActivity instance,
      Lazy<SearchInputPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(SearchActivity instance,
      Lazy<SearchInputViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }

  public static void injectAnalyticsLogger(SearchActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
