/*
 * Fills the two Lazy fields of a LoyaltyConfirmationFragment from providers of its presenter and
 * view state. The static create method builds the injector from both providers. injectMembers
 * wraps each provider with DoubleCheck.lazy before assigning it, so the fragment gets handles that
 * resolve on first use rather than objects built at injection time.
 */
package com.raldarel.android.senukai.ui.loyalty;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoyaltyConfirmationFragment_MembersInjector implements MembersInjector<LoyaltyConfirmationFragment> {
  public final Provider<LoyaltyConfirmationPresenter> presenterProvider;
  public final Provider<LoyaltyConfirmationViewState> viewStateProvider;

  public LoyaltyConfirmationFragment_MembersInjector(Provider<LoyaltyConfirmationPresenter> presenterProvider, Provider<LoyaltyConfirmationViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<LoyaltyConfirmationFragment> create(Provider<LoyaltyConfirmationPresenter> presenterProvider, Provider<LoyaltyConfirmationViewState> viewStateProvider) {
    return new LoyaltyConfirmationFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(LoyaltyConfirmationFragment instance, Lazy<LoyaltyConfirmationPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(LoyaltyConfirmationFragment instance, Lazy<LoyaltyConfirmationViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  @Override
  public void injectMembers(LoyaltyConfirmationFragment instance) {
    // DoubleCheck.lazy makes each Lazy call its provider only on the first get() and return that
    // same object afterwards; every injectMembers call creates fresh Lazy wrappers.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
