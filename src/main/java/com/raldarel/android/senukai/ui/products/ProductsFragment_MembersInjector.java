/*
 * Fills the two injected ProductsFragment fields with Lazy wrappers around the given providers.
 * injectMembers wraps each provider with DoubleCheck.lazy, so the presenter and view state are
 * only built when createPresenter or createViewState first calls get(). After that, each Lazy
 * keeps returning the same instance.
 */
package com.raldarel.android.senukai.ui.products;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  public final Provider<ProductsPresenter> presenterProvider;

  public final Provider<ProductsViewState> viewStateProvider;

  public ProductsFragment_MembersInjector(Provider<ProductsPresenter> presenterProvider,
      Provider<ProductsViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<ProductsPresenter> presenterProvider,
      Provider<ProductsViewState> viewStateProvider) {
    return new ProductsFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // A new Lazy is made on every injectMembers call, so each injected fragment gets its own
    // presenter and view state instances.
    ProductsFragment_MembersInjector.injectLazyPresenter(
        instance, DoubleCheck.lazy(presenterProvider));
    ProductsFragment_MembersInjector.injectLazyViewState(
        instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Writes the public field directly; the static form lets callers inject a single field on its
   * own.
   */
  public static void injectLazyPresenter(ProductsFragment instance,
      Lazy<ProductsPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(ProductsFragment instance,
      Lazy<ProductsViewState> lazyViewState) {
    instance.viewStateLazy = lazyViewState;
  }
}
