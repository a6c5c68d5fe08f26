/*
 * Fills the fragment's two injected Lazy fields from providers. Each provider is wrapped with
 * DoubleCheck.lazy, so the first get() builds the instance and later get() calls on that Lazy
 * return the same one. Each static inject method sets exactly one field and can be called on its
 * own.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PickupDeliveryFragment_MembersInjector
    implements MembersInjector<PickupDeliveryFragment> {
  public final Provider<PickupDeliveryPresenter> presenterProvider;

  public final Provider<PickupDeliveryViewState> viewStateProvider;

  public PickupDeliveryFragment_MembersInjector(
      Provider<PickupDeliveryPresenter> presenterProvider,
      Provider<PickupDeliveryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PickupDeliveryFragment> create(
      Provider<PickupDeliveryPresenter> presenterProvider,
      Provider<PickupDeliveryViewState> viewStateProvider) {
    return new PickupDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(PickupDeliveryFragment instance) {
    // The providers are wrapped again on every injectMembers call, so each fragment gets its own
    // Lazy objects; whether two fragments share a presenter depends on what the provider returns.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      PickupDeliveryFragment instance,
      Lazy<PickupDeliveryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(
      PickupDeliveryFragment instance,
      Lazy<PickupDeliveryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
