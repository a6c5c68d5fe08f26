/*
 * Gives a CourierDeliveryFragment its presenter and view state as Lazy values. injectMembers wraps
 * each Provider in DoubleCheck.lazy, so nothing is built at injection time. Each Lazy calls its
 * Provider at most once, on the first get from createPresenter or createViewState, and later gets
 * return the same object.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CourierDeliveryFragment_MembersInjector implements MembersInjector<CourierDeliveryFragment> {
  public final Provider<CourierDeliveryPresenter> presenterProvider;

  public final Provider<CourierDeliveryViewState> viewStateProvider;

  public CourierDeliveryFragment_MembersInjector(Provider<CourierDeliveryPresenter> presenterProvider, Provider<CourierDeliveryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CourierDeliveryFragment> create(
      Provider<CourierDeliveryPresenter> presenterProvider,
      Provider<CourierDeliveryViewState> viewStateProvider) {
    return new CourierDeliveryFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CourierDeliveryFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CourierDeliveryFragment instance,
      Lazy<CourierDeliveryPresenter> lazyPresenter) {
    // Assigns the field directly, so the fragment's lazyPresenter and lazyViewState fields must
    // stay non-private.
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CourierDeliveryFragment instance,
      Lazy<CourierDeliveryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
