/*
 * Injects the fragment's presenter and view state fields as Lazy wrappers around their providers.
 * DoubleCheck.lazy makes each wrapper call its provider at most once and cache the result, so
 * repeated get calls on lazyPresenter return the same presenter. The static inject methods assign
 * the public fields directly and can also be called on their own.
 */
package com.raldarel.android.senukai.ui.lists;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

@SuppressWarnings("WeakerAccess")
public final class ListItemsFragment_MembersInjector implements MembersInjector<ListItemsFragment> {
  public final Provider<ListItemsPresenter> presenterProvider;

  public final Provider<ListItemsViewState> viewStateProvider;

  public ListItemsFragment_MembersInjector(
      Provider<ListItemsPresenter> presenterProvider,
      Provider<ListItemsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ListItemsFragment> create(
      Provider<ListItemsPresenter> presenterProvider,
      Provider<ListItemsViewState> viewStateProvider) {
    return new ListItemsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ListItemsFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      ListItemsFragment instance, Lazy<ListItemsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ListItemsFragment instance, Lazy<ListItemsViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
