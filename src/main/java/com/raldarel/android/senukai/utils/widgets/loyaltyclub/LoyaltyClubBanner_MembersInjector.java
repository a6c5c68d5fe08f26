/*
 * Dagger members injector for LoyaltyClubBanner that wraps the presenter provider in
 * DoubleCheck.lazy. The presenter is created on the first get() call, and that same instance is
 * returned afterwards.
 */
package com.raldarel.android.senukai.utils.widgets.loyaltyclub;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets the lazy presenter field directly. The components call the static injector themselves.
 */
public final class LoyaltyClubBanner_MembersInjector implements MembersInjector<LoyaltyClubBanner> {
  public final Provider<LoyaltyClubBannerPresenter> lazyPresenterProvider;

  public LoyaltyClubBanner_MembersInjector(
      Provider<LoyaltyClubBannerPresenter> lazyPresenterProvider) {
    this.lazyPresenterProvider = lazyPresenterProvider;
  }

  public static MembersInjector<LoyaltyClubBanner> create(
      Provider<LoyaltyClubBannerPresenter> lazyPresenterProvider) {
    return new LoyaltyClubBanner_MembersInjector(lazyPresenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyClubBanner instance) {
    // A new lazy is made for each injection, so each banner memoizes its own result; whether
    // banners share a presenter depends on the provider's scope.
    injectLazyPresenter(instance, DoubleCheck.lazy(lazyPresenterProvider));
  }

  public static void injectLazyPresenter(LoyaltyClubBanner instance,
      Lazy<LoyaltyClubBannerPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
