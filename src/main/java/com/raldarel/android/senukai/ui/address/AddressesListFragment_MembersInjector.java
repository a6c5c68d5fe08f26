/*
 * Sets AddressesListFragment's lazyPresenter from a presenter provider. injectMembers wraps the
 * provider with DoubleCheck.lazy, so the presenter is created on the first get and that same
 * instance is returned afterwards. The fragment reaches this through injectComponent.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AddressesListFragment_MembersInjector implements MembersInjector<AddressesListFragment> {
  public final Provider<AddressesListPresenter> presenterProvider;

  public AddressesListFragment_MembersInjector(Provider<AddressesListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressesListFragment> create(
      Provider<AddressesListPresenter> presenterProvider) {
    return new AddressesListFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(AddressesListFragment instance,
      Lazy<AddressesListPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  @Override
  public void injectMembers(AddressesListFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
