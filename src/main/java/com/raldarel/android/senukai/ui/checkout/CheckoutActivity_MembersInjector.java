/*
 * Fills the activity's lazyPresenter and lazyViewState fields from two providers. injectMembers
 * wraps each provider in DoubleCheck.lazy, so the provider is called on the first get and the same
 * instance is returned after that. The static inject methods only assign the public fields, so the
 * activity must not read them before injection.
 */
package com.raldarel.android.senukai.ui.checkout;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  public final Provider<CheckoutPresenter> presenterProvider;

  public final Provider<CheckoutViewState> viewStateProvider;

  public CheckoutActivity_MembersInjector(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<CheckoutViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<CheckoutPresenter> presenterProvider,
      Provider<CheckoutViewState> viewStateProvider) {
    return new CheckoutActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The presenter and the view state get separate Lazy handles, so building one does not build
    // the other.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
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
