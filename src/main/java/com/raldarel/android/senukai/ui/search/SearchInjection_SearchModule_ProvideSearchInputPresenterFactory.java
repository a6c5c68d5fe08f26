/*
 * Supplies SearchInputPresenter instances by taking an analytics logger, dispatcher, search
 * repository and prefs from their providers and passing them to the SearchModule's
 * provideSearchInputPresenter method. Each get() fetches all four dependencies again and keeps
 * nothing itself, so any reuse of a presenter is up to the module or to a Lazy wrapping this
 * provider. The static provideSearchInputPresenter can also be called directly with dependencies
 * already in hand.
 */
package com.raldarel.android.senukai.ui.search;

import com.raldarel.android.senukai.data.repository.SearchRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchInjection_SearchModule_ProvideSearchInputPresenterFactory implements Provider<SearchInputPresenter> {
  public final SearchInjection.SearchModule module;

  public final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<Prefs> prefsProvider;

  public SearchInjection_SearchModule_ProvideSearchInputPresenterFactory(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static SearchInjection_SearchModule_ProvideSearchInputPresenterFactory create(
      SearchInjection.SearchModule module, Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new SearchInjection_SearchModule_ProvideSearchInputPresenterFactory(module, analyticsLoggerProvider, dispatcherProvider, searchRepositoryProvider, prefsProvider);
  }

  public static SearchInputPresenter provideSearchInputPresenter(
      SearchInjection.SearchModule instance, AnalyticsLogger analyticsLogger, Dispatcher dispatcher,
      SearchRepository searchRepository, Prefs prefs) {
    SearchInputPresenter presenter = instance.provideSearchInputPresenter(analyticsLogger, dispatcher, searchRepository, prefs);
    // A null presenter from the module fails here with NullPointerException and this message, so
    // callers never receive null.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public SearchInputPresenter get() {
    // The four dependencies are resolved only at this point, one get() per provider on every call.
    return provideSearchInputPresenter(module, analyticsLoggerProvider.get(), dispatcherProvider.get(), searchRepositoryProvider.get(), prefsProvider.get());
  }
}
