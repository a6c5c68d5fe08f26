/*
 * Sets the activity's two injected Lazy fields. injectMembers wraps each provider in
 * DoubleCheck.lazy, so the value is built on the first get and then reused by that Lazy. The
 * static setters let the component pass in its own Lazy instances directly.
 */
package com.raldarel.android.senukai.ui.scanner;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class ProductScannerActivity_MembersInjector implements MembersInjector<ProductScannerActivity> {
  public final Provider<ProductScannerPresenter> presenterProvider;

  public final Provider<ProductScannerViewState> viewStateProvider;

  public ProductScannerActivity_MembersInjector(Provider<ProductScannerPresenter> presenterProvider,
      Provider<ProductScannerViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ProductScannerActivity> create(
      Provider<ProductScannerPresenter> presenterProvider,
      Provider<ProductScannerViewState> viewStateProvider) {
    return new ProductScannerActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Each call creates new Lazy wrappers, so injecting again replaces both fields, and any value
   * cached by the old wrappers is not carried over.
   */
  @Override
  public void injectMembers(ProductScannerActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ProductScannerActivity instance,
      Lazy<ProductScannerPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ProductScannerActivity instance,
      Lazy<ProductScannerViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
