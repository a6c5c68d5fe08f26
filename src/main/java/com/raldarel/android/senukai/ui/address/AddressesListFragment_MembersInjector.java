package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Injects only lazyPresenter. The provider is turned into a Lazy, so nothing is resolved until
 * get() is called.
 */
public final class AddressesListFragment_MembersInjector implements MembersInjector<AddressesListFragment> {
  public final nc.a_2<AddressesListPresenter> presenterProvider;

  public AddressesListFragment_MembersInjector(nc.a_2<AddressesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressesListFragment> create(
      nc.a_2<AddressesListPresenter> presenterProvider) {
    return new AddressesListFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(AddressesListFragment instance,
      Lazy<AddressesListPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  @Override
  public void injectMembers(AddressesListFragment instance) {
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
  }
}
