/*
 * Fills ProductsArActivity's lazyPresenter field from a presenter Provider. injectMembers wraps
 * the provider in DoubleCheck.lazy, so the presenter is created on the first get() and reused
 * after that.
 */
package com.raldarel.android.senukai.ui.ar;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductsArActivity_MembersInjector implements MembersInjector<ProductsArActivity> {

  public final Provider<ProductsArPresenter> presenterProvider;

  public ProductsArActivity_MembersInjector(Provider<ProductsArPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductsArActivity> create(
      Provider<ProductsArPresenter> presenterProvider) {
    return new ProductsArActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductsArActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      ProductsArActivity instance, Lazy<ProductsArPresenter> lazyPresenter) {
    // Static setter, so a component can inject the field without creating an injector instance.
    instance.lazyPresenter = lazyPresenter;
  }
}
