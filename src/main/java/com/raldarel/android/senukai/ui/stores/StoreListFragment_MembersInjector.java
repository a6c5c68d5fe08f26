/*
 * Fills the injectable fields of a StoreListFragment from two providers. injectMembers wraps each
 * provider in a DoubleCheck lazy and passes it to a static setter that writes the field directly.
 * Nothing is built during injection: the presenter and the view state are created on the first
 * get() of their Lazy, and that first result is cached and reused.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreListFragment_MembersInjector implements MembersInjector<StoreListFragment> {
  public final Provider<StoreListPresenter> presenterProvider;

  public final Provider<StoreListViewState> viewStateProvider;

  public StoreListFragment_MembersInjector(
      Provider<StoreListPresenter> presenterProvider,
      Provider<StoreListViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<StoreListFragment> create(
      Provider<StoreListPresenter> presenterProvider,
      Provider<StoreListViewState> viewStateProvider) {
    return new StoreListFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(StoreListFragment instance) {
    // Each injectMembers call makes a new Lazy, so each injected fragment caches its own instance
    // unless the provider itself hands out a shared one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      StoreListFragment instance, Lazy<StoreListPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(
      StoreListFragment instance, Lazy<StoreListViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
