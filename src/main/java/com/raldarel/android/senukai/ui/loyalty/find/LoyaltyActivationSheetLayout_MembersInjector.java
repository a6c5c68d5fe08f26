/*
 * Injects the lazyPresenter field of LoyaltyActivationSheetLayout from a presenter Provider.
 * injectMembers wraps the provider in DoubleCheck.lazy, so the presenter is created only when the
 * layout first calls get(), and later get() calls return that one instance.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoyaltyActivationSheetLayout_MembersInjector implements MembersInjector<LoyaltyActivationSheetLayout> {
  private final Provider<LoyaltyActivationSheetPresenter> presenterProvider;

  public LoyaltyActivationSheetLayout_MembersInjector(
      Provider<LoyaltyActivationSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyActivationSheetLayout> create(
      Provider<LoyaltyActivationSheetPresenter> presenterProvider) {
    return new LoyaltyActivationSheetLayout_MembersInjector(presenterProvider);
  }

  /**
   * Each call creates a new Lazy. Injecting the same layout twice replaces the field, and the next
   * get() then builds a fresh presenter.
   */
  @Override
  public void injectMembers(LoyaltyActivationSheetLayout instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(LoyaltyActivationSheetLayout instance,
      Lazy<LoyaltyActivationSheetPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
