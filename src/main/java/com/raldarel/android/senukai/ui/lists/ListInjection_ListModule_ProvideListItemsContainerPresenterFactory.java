package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import inject.InstanceProvider;

import java.util.Objects;

public final class ListInjection_ListModule_ProvideListItemsContainerPresenterFactory implements InstanceProvider<ListItemsContainerPresenter> {
  public final ListInjection.ListModule module;

  public final InstanceProvider<AnalyticsLogger> loggerProvider;

  public final InstanceProvider<Dispatcher> dispatcherProvider;

  public final InstanceProvider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(
      ListInjection.ListModule module, InstanceProvider<AnalyticsLogger> loggerProvider,
      InstanceProvider<Dispatcher> dispatcherProvider, InstanceProvider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListItemsContainerPresenter get() {
    return provideListItemsContainerPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListItemsContainerPresenterFactory create(
      ListInjection.ListModule module, InstanceProvider<AnalyticsLogger> loggerProvider,
      InstanceProvider<Dispatcher> dispatcherProvider, InstanceProvider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListItemsContainerPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListItemsContainerPresenter provideListItemsContainerPresenter(
      ListInjection.ListModule instance, AnalyticsLogger logger, Dispatcher dispatcher,
      ListRepository repository) {
    ListItemsContainerPresenter presenter = instance.provideListItemsContainerPresenter(logger, dispatcher, repository);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
