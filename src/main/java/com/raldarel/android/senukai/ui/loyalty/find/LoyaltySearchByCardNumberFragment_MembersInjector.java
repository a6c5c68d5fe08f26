/*
 * Fills the presenterLazy field of LoyaltySearchByCardNumberFragment from one provider. The
 * provider is wrapped in DoubleCheck.lazy, so the presenter is built on the first get call and
 * that same instance is returned afterwards.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoyaltySearchByCardNumberFragment_MembersInjector implements MembersInjector<LoyaltySearchByCardNumberFragment> {
  public final Provider<LoyaltySearchByCardNumberPresenter> presenterProvider;

  public LoyaltySearchByCardNumberFragment_MembersInjector(
      Provider<LoyaltySearchByCardNumberPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltySearchByCardNumberFragment> create(
      Provider<LoyaltySearchByCardNumberPresenter> presenterProvider) {
    return new LoyaltySearchByCardNumberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltySearchByCardNumberFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  /**
   * Assigns the field directly, so presenterLazy must stay visible to this class; create is the
   * same as calling the constructor.
   */
  public static void injectLazyPresenter(LoyaltySearchByCardNumberFragment instance,
      Lazy<LoyaltySearchByCardNumberPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
