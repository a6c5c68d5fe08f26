/*
 * Dagger members injector for LoyaltySearchByCredentialsFragment. injectMembers wraps the
 * presenter provider in DoubleCheck.lazy and stores it in the fragment's lazyPresenter field, so
 * the presenter is created on the first get() and that same instance is returned afterwards.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltySearchByCredentialsFragment_MembersInjector implements MembersInjector<LoyaltySearchByCredentialsFragment> {
  public final Provider<LoyaltySearchByCredentialsPresenter> presenterProvider;

  public LoyaltySearchByCredentialsFragment_MembersInjector(
      Provider<LoyaltySearchByCredentialsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltySearchByCredentialsFragment> create(
      Provider<LoyaltySearchByCredentialsPresenter> presenterProvider) {
    return new LoyaltySearchByCredentialsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltySearchByCredentialsFragment instance) {
    // A new Lazy is made for each injection, so each fragment instance resolves its own presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(LoyaltySearchByCredentialsFragment instance,
      Lazy<LoyaltySearchByCredentialsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
