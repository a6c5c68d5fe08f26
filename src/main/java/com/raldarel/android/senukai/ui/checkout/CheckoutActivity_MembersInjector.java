package com.raldarel.android.senukai.ui.checkout;

import dagger.Lazy;
import dagger.MembersInjector;

import nc.a_2;

/**
 * Fills the two Lazy fields of CheckoutActivity. Nothing is resolved from the providers until
 * createPresenter or createViewState calls get().
 */
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  public final a_2<CheckoutPresenter> presenterProvider;

  public final a_2<CheckoutViewState> viewStateProvider;

  public CheckoutActivity_MembersInjector(
      a_2<CheckoutPresenter> presenterProvider,
      a_2<CheckoutViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      a_2<CheckoutPresenter> presenterProvider,
      a_2<CheckoutViewState> viewStateProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Only the fields are assigned here. Presenter and view state instances are made later, on first
   * access.
   */
  @Override
  public void injectMembers(CheckoutActivity instance) {
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
  }

  public static void injectLazyPresenter(CheckoutActivity instance,
      Lazy<CheckoutPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CheckoutActivity instance,
      Lazy<CheckoutViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
