/*
 * Fills LoyaltyCardActivity's two injected fields. Each provider is wrapped by DoubleCheck.lazy,
 * so the activity gets a Lazy that asks the provider only on the first get and returns that same
 * object afterwards. No presenter or view state is built until createPresenter or createViewState
 * calls get.
 */
package com.raldarel.android.senukai.ui.loyalty;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class LoyaltyCardActivity_MembersInjector implements MembersInjector<LoyaltyCardActivity> {
  public final Provider<LoyaltyCardPresenter> presenterProvider;

  public final Provider<LoyaltyCardViewState> viewStateProvider;

  public LoyaltyCardActivity_MembersInjector(Provider<LoyaltyCardPresenter> presenterProvider,
      Provider<LoyaltyCardViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<LoyaltyCardActivity> create(
      Provider<LoyaltyCardPresenter> presenterProvider,
      Provider<LoyaltyCardViewState> viewStateProvider) {
    return new LoyaltyCardActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(LoyaltyCardActivity instance,
      Lazy<LoyaltyCardPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(LoyaltyCardActivity instance,
      Lazy<LoyaltyCardViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  @Override
  public void injectMembers(LoyaltyCardActivity instance) {
    // Neither Lazy resolves during injection, so injecting does not build the presenter or the
    // view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
