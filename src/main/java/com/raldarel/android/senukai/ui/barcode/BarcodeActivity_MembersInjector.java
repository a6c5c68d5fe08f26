/*
 * Fills BarcodeActivity's two lazy fields from their Providers. Each provider is wrapped
 * separately in DoubleCheck.lazy, so each object is created on its own first get() and then
 * reused. Neither wrapper calls get() during injection, so nothing is built until the activity
 * asks for it.
 */
package com.raldarel.android.senukai.ui.barcode;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {

  public final Provider<BarcodePresenter> presenterProvider;

  public final Provider<BarcodeViewState> viewStateProvider;

  public BarcodeActivity_MembersInjector(Provider<BarcodePresenter> presenterProvider,
      Provider<BarcodeViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<BarcodeActivity> create(Provider<BarcodePresenter> presenterProvider,
      Provider<BarcodeViewState> viewStateProvider) {
    return new BarcodeActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
    // The order of these two calls does not matter, because neither one creates an object.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Static setters let a component inject each field without creating an injector instance.
   */
  public static void injectLazyPresenter(BarcodeActivity instance,
      Lazy<BarcodePresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(BarcodeActivity instance,
      Lazy<BarcodeViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
