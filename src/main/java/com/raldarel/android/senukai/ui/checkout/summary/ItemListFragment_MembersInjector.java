/*
 * Dagger members injector for ItemListFragment. It wraps the presenter provider in
 * DoubleCheck.lazy and stores the result in the fragment's lazyPresenter field. The first get on
 * that Lazy builds the presenter, and later calls return the same instance.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  public final Provider<ItemListPresenter> presenterProvider;

  public ItemListFragment_MembersInjector(Provider<ItemListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemListFragment> create(
      Provider<ItemListPresenter> presenterProvider) {
    return new ItemListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemListFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      ItemListFragment instance, Lazy<ItemListPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
