/*
 * Sets CartFragment.cartPresenter from a Provider: injectMembers gets a presenter and assigns it
 * through the static injectCartFragmentPresenter, which can also be called with an instance
 * directly.
 */
package com.raldarel.android.senukai.ui.cart;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  public final Provider<CartFragmentPresenter> presenterProvider;

  public CartFragment_MembersInjector(Provider<CartFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CartFragmentPresenter> presenterProvider) {
    return new CartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // get() is called on each injection, so the provider decides whether fragments share a
    // presenter.
    injectCartFragmentPresenter(instance, presenterProvider.get());
  }

  public static void injectCartFragmentPresenter(CartFragment instance,
      CartFragmentPresenter cartPresenter) {
    instance.cartPresenter = cartPresenter;
  }
}
