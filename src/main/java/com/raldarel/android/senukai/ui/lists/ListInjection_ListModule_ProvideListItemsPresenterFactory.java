/*
 * Supplies ListItemsPresenter instances by calling
 * ListInjection.ListModule.provideListItemsPresenter with a logger, a dispatcher and a repository.
 * Each get call fetches those three from their providers anew, so this class keeps no instances of
 * its own. create and the constructor only store the module and the providers. The static helper
 * can also be called directly and refuses a null presenter.
 */
package com.raldarel.android.senukai.ui.lists;

import com.raldarel.android.senukai.data.repository.ListRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;
import com.raldarel.android.senukai.utils.dispatcher.Dispatcher;

import javax.inject.Provider;

import java.util.Objects;

public final class ListInjection_ListModule_ProvideListItemsPresenterFactory implements Provider<ListItemsPresenter> {
  public final ListInjection.ListModule module;

  public final Provider<AnalyticsLogger> loggerProvider;

  public final Provider<Dispatcher> dispatcherProvider;

  public final Provider<ListRepository> repositoryProvider;

  public ListInjection_ListModule_ProvideListItemsPresenterFactory(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListItemsPresenter get() {
    // The dependencies are fetched in the same order as the parameters: logger first, then
    // dispatcher, then repository.
    return provideListItemsPresenter(module, loggerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ListInjection_ListModule_ProvideListItemsPresenterFactory create(
      ListInjection.ListModule module, Provider<AnalyticsLogger> loggerProvider,
      Provider<Dispatcher> dispatcherProvider, Provider<ListRepository> repositoryProvider) {
    return new ListInjection_ListModule_ProvideListItemsPresenterFactory(module, loggerProvider, dispatcherProvider, repositoryProvider);
  }

  public static ListItemsPresenter provideListItemsPresenter(ListInjection.ListModule instance,
      AnalyticsLogger logger, Dispatcher dispatcher, ListRepository repository) {
    ListItemsPresenter presenter = instance.provideListItemsPresenter(logger, dispatcher, repository);
    // A null return from the module throws NullPointerException with this message, because the
    // module method is not declared nullable.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
