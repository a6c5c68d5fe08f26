/*
 * Creates LoyaltyConfirmationViewState objects for injection: each get() builds a new view state,
 * while create returns one shared factory kept in a holder class that is initialised only when
 * create first touches it.
 */
package com.raldarel.android.senukai.ui.loyalty;

import javax.inject.Provider;

public final class LoyaltyConfirmationViewState_Factory implements Provider<LoyaltyConfirmationViewState> {
  @Override
  public LoyaltyConfirmationViewState get() {
    return newInstance();
  }

  public static LoyaltyConfirmationViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyConfirmationViewState newInstance() {
    return new LoyaltyConfirmationViewState();
  }

  public static final class InstanceHolder {
    public static final LoyaltyConfirmationViewState_Factory INSTANCE = new LoyaltyConfirmationViewState_Factory();

    private InstanceHolder() {
    }
  }
}
