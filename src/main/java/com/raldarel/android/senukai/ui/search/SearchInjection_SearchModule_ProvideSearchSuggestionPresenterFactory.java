/*
 * Supplies SearchSuggestionPresenter instances by taking an analytics logger, dispatcher, search
 * repository and Firebase tracker from their providers and handing them to the SearchModule's
 * provideSearchSuggestionPresenter method. Each get() asks every provider again and keeps nothing,
 * so caching, if any, is left to the module or to whatever wraps this provider. create and the
 * constructor only store the module and the providers; no dependency is fetched until get() runs.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.analytics.FirebaseTracker;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory implements Provider<SearchSuggestionPresenter> {
  public final SearchInjection.SearchModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<FirebaseTracker> firebaseTrackerProvider;

  public SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory create(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<SearchRepository> searchRepositoryProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new SearchInjection_SearchModule_ProvideSearchSuggestionPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, firebaseTrackerProvider);
  }

  public static SearchSuggestionPresenter provideSearchSuggestionPresenter(
      SearchInjection.SearchModule instance, AnalyticsLogger analyticsLogger,
      Dispatcher dispatcher, SearchRepository searchRepository, FirebaseTracker firebaseTracker) {
    SearchSuggestionPresenter presenter = instance.provideSearchSuggestionPresenter(analyticsLogger, dispatcher, searchRepository, firebaseTracker);
    // Turns a null result from the module into a NullPointerException with this message instead of
    // passing null on to the class being injected.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public SearchSuggestionPresenter get() {
    // The only place the four dependencies are actually obtained, one get() per provider on each
    // call.
    return provideSearchSuggestionPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), searchRepositoryProvider.get(), firebaseTrackerProvider.get());
  }
}
