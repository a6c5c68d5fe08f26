/*
 * Fills LoyaltyCardDetailFragment's lazyPresenter with DoubleCheck.lazy around the provider. The
 * presenter is obtained on the first get in createPresenter, and that same instance is returned on
 * any later get.
 */
package com.raldarel.android.senukai.ui.loyalty;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class LoyaltyCardDetailFragment_MembersInjector implements MembersInjector<LoyaltyCardDetailFragment> {
  public final Provider<LoyaltyCardDetailPresenter> presenterProvider;

  public LoyaltyCardDetailFragment_MembersInjector(
      Provider<LoyaltyCardDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyCardDetailFragment> create(
      Provider<LoyaltyCardDetailPresenter> presenterProvider) {
    return new LoyaltyCardDetailFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(LoyaltyCardDetailFragment instance,
      Lazy<LoyaltyCardDetailPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  @Override
  public void injectMembers(LoyaltyCardDetailFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
