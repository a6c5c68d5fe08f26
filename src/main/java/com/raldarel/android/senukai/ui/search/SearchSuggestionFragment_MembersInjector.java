/*
 * Fills SearchSuggestionFragment's two Lazy fields from providers. injectMembers wraps each
 * Provider in DoubleCheck.lazy, so each field calls its provider on the first get() and returns
 * that same instance afterwards. The static inject methods assign the public fields directly,
 * which is why those fields cannot be private.
 */
package com.raldarel.android.senukai.ui.search;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SearchSuggestionFragment_MembersInjector implements MembersInjector<SearchSuggestionFragment> {

  public final Provider<SearchSuggestionPresenter> presenterProvider;
  public final Provider<SearchSuggestionViewState> viewStateProvider;

  public SearchSuggestionFragment_MembersInjector(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<SearchSuggestionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<SearchSuggestionPresenter> presenterProvider,
      Provider<SearchSuggestionViewState> viewStateProvider) {
    return new SearchSuggestionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // Each call makes new Lazy wrappers, so caching holds per injection, not across repeated
    // injections of one fragment.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      SearchSuggestionFragment instance, Lazy<SearchSuggestionPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectLazyViewState(
      SearchSuggestionFragment instance, Lazy<SearchSuggestionViewState> viewState) {
    instance.viewStateLazy = viewState;
  }
}
