/*
 * Supplies ListsListPresenter instances through
 * ListInjection.ListModule.provideListsListPresenter. Each get call draws a fresh value from the
 * logger, dispatcher and repository providers and forwards them, so whether instances are shared
 * is decided by those providers and the module. The static helper is the single place where the
 * module is called, and it fails fast on null.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import javax.inject.Provider;

import java.util.Objects;

public final class ListInjection_ListModule_ProvideListsListPresenterFactory implements Provider<ListsListPresenter> {
  public final ListInjection.ListModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListsListPresenterFactory(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListsListPresenter get() {
    // Every get repeats the provider lookups. The class itself holds no presenter between calls.
    return provideListsListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListsListPresenterFactory create(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListsListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListsListPresenter provideListsListPresenter(ListInjection.ListModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, ListRepository repository) {
    ListsListPresenter presenter = instance.provideListsListPresenter(logger, dispatcher, repository);
    // Because the module method is not nullable, a null result throws NullPointerException here
    // rather than leaving the presenter unset.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
