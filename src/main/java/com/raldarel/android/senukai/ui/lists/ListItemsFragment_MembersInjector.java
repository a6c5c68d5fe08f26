package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

import injection.InstanceProvider;

import lazyinit.LazyProviders;

/**
 * Assigns the fragment's Lazy fields. Wrapping each provider defers the first get() until the
 * fragment asks for the presenter or view state.
 */
@SuppressWarnings("WeakerAccess")
public final class ListItemsFragment_MembersInjector implements MembersInjector<ListItemsFragment> {
  public final InstanceProvider<ListItemsPresenter> presenterProvider;

  public final InstanceProvider<ListItemsViewState> viewStateProvider;

  public ListItemsFragment_MembersInjector(
      InstanceProvider<ListItemsPresenter> presenterProvider,
      InstanceProvider<ListItemsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsFragment> create(
      InstanceProvider<ListItemsPresenter> presenterProvider,
      InstanceProvider<ListItemsViewState> viewStateProvider) {
    return new ListItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsFragment instance) {
    injectLazyPresenter(instance, LazyProviders.toLazy(presenterProvider));
    injectLazyViewState(instance, LazyProviders.toLazy(viewStateProvider));
  }

  /**
   * The static setters write the public fields directly, so a single field can be injected on its
   * own.
   */
  public static void injectLazyPresenter(
      ListItemsFragment instance, Lazy<ListItemsPresenter> lazyPresenter) {
    instance.presenterProvider = lazyPresenter;
  }

  public static void injectLazyViewState(ListItemsFragment instance, Lazy<ListItemsViewState> lazyViewState) {
    instance.viewStateProvider = lazyViewState;
  }
}
