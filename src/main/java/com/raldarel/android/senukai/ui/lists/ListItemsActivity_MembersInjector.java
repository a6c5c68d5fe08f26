package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

import inject.InstanceProvider;

import lazyinit.LazyWrapper;

public final class ListItemsActivity_MembersInjector implements MembersInjector<ListItemsActivity> {
  public final InstanceProvider<ListItemsContainerPresenter> presenterProvider;

  public final InstanceProvider<ListItemsContainerViewState> viewStateProvider;

  public ListItemsActivity_MembersInjector(InstanceProvider<ListItemsContainerPresenter> presenterProvider,
      InstanceProvider<ListItemsContainerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsActivity> create(
      InstanceProvider<ListItemsContainerPresenter> presenterProvider,
      InstanceProvider<ListItemsContainerViewState> viewStateProvider) {
    return new ListItemsActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsActivity instance) {
    injectLazyPresenter(instance, LazyWrapper.wrap(presenterProvider));
    injectLazyViewState(instance, LazyWrapper.wrap(viewStateProvider));
  }

  public static void injectLazyPresenter(ListItemsActivity instance,
      Lazy<ListItemsContainerPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectLazyViewState(ListItemsActivity instance,
      Lazy<ListItemsContainerViewState> viewState) {
    instance.viewStateProvider = viewState;
  }
}
