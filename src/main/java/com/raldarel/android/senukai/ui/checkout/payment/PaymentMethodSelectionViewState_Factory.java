/*
 * Provides PaymentMethodSelectionViewState instances for injection, and each get call builds a new
 * empty state through newInstance. create returns one shared factory held in InstanceHolder, which
 * is created when that holder class is first used.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class PaymentMethodSelectionViewState_Factory implements Provider<PaymentMethodSelectionViewState> {
  @Override
  public PaymentMethodSelectionViewState get() {
    return newInstance();
  }

  public static PaymentMethodSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodSelectionViewState newInstance() {
    return new PaymentMethodSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final PaymentMethodSelectionViewState_Factory INSTANCE = new PaymentMethodSelectionViewState_Factory();

    private InstanceHolder() {}
  }
}
