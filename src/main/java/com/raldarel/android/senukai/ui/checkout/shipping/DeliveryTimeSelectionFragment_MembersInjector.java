/*
 * Fills DeliveryTimeSelectionFragment's two injectable fields: injectMembers wraps each provider
 * in DoubleCheck.lazy and writes the result through the static setters. The fragment therefore
 * holds Lazy handles, so its presenter and view state are created at the first get() call, and
 * later calls return that same object.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DeliveryTimeSelectionFragment_MembersInjector
    implements MembersInjector<DeliveryTimeSelectionFragment> {
  public final Provider<DeliveryTimeSelectionPresenter> presenterProvider;

  public final Provider<DeliveryTimeSelectionViewState> viewStateProvider;

  public DeliveryTimeSelectionFragment_MembersInjector(
      Provider<DeliveryTimeSelectionPresenter> presenterProvider,
      Provider<DeliveryTimeSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<DeliveryTimeSelectionFragment> create(
      Provider<DeliveryTimeSelectionPresenter> presenterProvider,
      Provider<DeliveryTimeSelectionViewState> viewStateProvider) {
    return new DeliveryTimeSelectionFragment_MembersInjector(
        presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(DeliveryTimeSelectionFragment instance) {
    // Presenter first, then view state; each gets its own memoizing wrapper around its provider.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(
      DeliveryTimeSelectionFragment instance,
      Lazy<DeliveryTimeSelectionPresenter> lazyPresenter) {
    // A direct field write, so the fragment's lazyPresenter and lazyViewState fields must not be
    // private.
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(
      DeliveryTimeSelectionFragment instance,
      Lazy<DeliveryTimeSelectionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
