/*
 * Sets the StoreMapFragment's presenterLazy field from one provider, wrapped in a DoubleCheck
 * lazy. The presenter is therefore built only when createPresenter first calls get(), and that
 * same instance is reused afterwards. The static setter writes the field directly.
 */
package com.raldarel.android.senukai.ui.stores;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreMapFragment_MembersInjector implements MembersInjector<StoreMapFragment> {
  public final Provider<StoreMapPresenter> presenterProvider;

  public StoreMapFragment_MembersInjector(Provider<StoreMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreMapFragment> create(
      Provider<StoreMapPresenter> presenterProvider) {
    return new StoreMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreMapFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      StoreMapFragment instance, Lazy<StoreMapPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
