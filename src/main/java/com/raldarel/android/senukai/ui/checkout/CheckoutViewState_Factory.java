/*
 * A provider that returns a new CheckoutViewState on each get(), while create() always returns the
 * same shared factory.
 */
package com.raldarel.android.senukai.ui.checkout;

import javax.inject.Provider;

public final class CheckoutViewState_Factory implements Provider {
  @Override
  public CheckoutViewState get() {
    return newInstance();
  }

  public static CheckoutViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutViewState newInstance() {
    return new CheckoutViewState();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the shared factory is built only
   * when create() is first called.
   */
  public static final class InstanceHolder {
    public static final CheckoutViewState_Factory INSTANCE = new CheckoutViewState_Factory();

    private InstanceHolder() {}
  }
}
