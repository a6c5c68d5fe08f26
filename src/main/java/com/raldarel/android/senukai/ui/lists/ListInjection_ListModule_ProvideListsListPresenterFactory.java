package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import inject.InstanceProvider;

import java.util.Objects;

public final class ListInjection_ListModule_ProvideListsListPresenterFactory implements InstanceProvider<ListsListPresenter> {
  public final ListInjection.ListModule module;

  public final InstanceProvider<AnalyticsLogger> loggerProvider;

  public final InstanceProvider<Dispatcher> dispatcherProvider;

  public final InstanceProvider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListsListPresenterFactory(
      ListInjection.ListModule module, InstanceProvider<AnalyticsLogger> loggerProvider,
      InstanceProvider<Dispatcher> dispatcherProvider, InstanceProvider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListsListPresenter get() {
    return provideListsListPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListsListPresenterFactory create(
      ListInjection.ListModule module, InstanceProvider<AnalyticsLogger> loggerProvider,
      InstanceProvider<Dispatcher> dispatcherProvider, InstanceProvider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListsListPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListsListPresenter provideListsListPresenter(ListInjection.ListModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, ListRepository repository) {
    ListsListPresenter presenter = instance.provideListsListPresenter(logger, dispatcher, repository);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
