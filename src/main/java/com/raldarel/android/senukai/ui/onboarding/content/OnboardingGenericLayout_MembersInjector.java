/*
 * Fills an OrdersGenericLayout-style presenter field on OnboardingGenericLayout from a presenter
 * provider: injectMembers wraps the provider in DoubleCheck.lazy, so the layout creates one
 * presenter on its first get() and reuses it, while injectLazyPresenter only assigns the field and
 * accepts any Lazy.
 */
package com.raldarel.android.senukai.ui.onboarding.content;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OnboardingGenericLayout_MembersInjector
        implements MembersInjector<OnboardingGenericLayout> {
  /**
   * Each injectMembers call makes a fresh Lazy from this provider, so every injected layout holds
   * its own memoized presenter.
   */
  public final Provider<OnboardingGenericPresenter> presenterProvider;

  public OnboardingGenericLayout_MembersInjector(
      Provider<OnboardingGenericPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingGenericLayout> create(
      Provider<OnboardingGenericPresenter> presenterProvider) {
    return new OnboardingGenericLayout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingGenericLayout instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(OnboardingGenericLayout instance,
      Lazy<OnboardingGenericPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }
}
