/*
 * Injects the presenterLazy and viewStateLazy fields of LoyaltyFindActivity from two Providers.
 * Each provider is wrapped in DoubleCheck.lazy, so the presenter and view state are created only
 * when createPresenter or createViewState first calls get(). Every get() after that returns the
 * same object.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoyaltyFindActivity_MembersInjector implements MembersInjector<LoyaltyFindActivity> {
  private final Provider<LoyaltyFindPresenter> presenterProvider;

  private final Provider<LoyaltyFindViewState> viewStateProvider;

  public LoyaltyFindActivity_MembersInjector(Provider<LoyaltyFindPresenter> presenterProvider,
      Provider<LoyaltyFindViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<LoyaltyFindActivity> create(
      Provider<LoyaltyFindPresenter> presenterProvider,
      Provider<LoyaltyFindViewState> viewStateProvider) {
    return new LoyaltyFindActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Each call wraps the providers in new Lazy instances, replacing whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(LoyaltyFindActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(LoyaltyFindActivity instance,
      Lazy<LoyaltyFindPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(LoyaltyFindActivity instance,
      Lazy<LoyaltyFindViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
