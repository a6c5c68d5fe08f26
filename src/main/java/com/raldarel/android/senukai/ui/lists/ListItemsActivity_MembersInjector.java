/*
 * Fills ListItemsActivity's lazyPresenter and lazyViewState fields from providers. injectMembers
 * wraps each provider in DoubleCheck.lazy. As a result, an activity gets at most one presenter and
 * one view state, created on its first get and then reused. The static inject methods write the
 * activity's public fields directly, which requires those fields to be accessible from this class.
 */
package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ListItemsActivity_MembersInjector implements MembersInjector<ListItemsActivity> {
  public final Provider<ListItemsContainerPresenter> presenterProvider;

  public final Provider<ListItemsContainerViewState> viewStateProvider;

  public ListItemsActivity_MembersInjector(Provider<ListItemsContainerPresenter> presenterProvider,
      Provider<ListItemsContainerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsActivity> create(
      Provider<ListItemsContainerPresenter> presenterProvider,
      Provider<ListItemsContainerViewState> viewStateProvider) {
    return new ListItemsActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsActivity instance) {
    // A new Lazy is made for each injected activity, so instances are not shared across activities
    // by this wrapper.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ListItemsActivity instance,
      Lazy<ListItemsContainerPresenter> presenter) {
    instance.lazyPresenter = presenter;
  }

  public static void injectLazyViewState(ListItemsActivity instance,
      Lazy<ListItemsContainerViewState> viewState) {
    instance.lazyViewState = viewState;
  }
}
