/*
 * Fills the fragment's lazyPresenter from a presenter provider. It wraps the provider with
 * Dagger's DoubleCheck.lazy, so the presenter is created on the first get() and that same instance
 * is returned after that.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AddressCreationFragment_MembersInjector implements MembersInjector<AddressCreationFragment> {
  public final Provider<AddressCreationPresenter> presenterProvider;

  public AddressCreationFragment_MembersInjector(Provider<AddressCreationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressCreationFragment> create(
      Provider<AddressCreationPresenter> presenterProvider) {
    return new AddressCreationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressCreationFragment instance) {
    // Each injectMembers call wraps the provider in a new Lazy.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(AddressCreationFragment instance,
      Lazy<AddressCreationPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
