/*
 * Supplies LoyaltyFindViewState through the Provider interface: each get builds a fresh instance
 * with the no-argument constructor, while create returns one shared factory.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import javax.inject.Provider;

public final class LoyaltyFindViewState_Factory implements Provider<LoyaltyFindViewState> {
  @Override
  public LoyaltyFindViewState get() {
    return newInstance();
  }

  public static LoyaltyFindViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyFindViewState newInstance() {
    return new LoyaltyFindViewState();
  }

  /**
   * Builds the shared factory only when create first loads this class.
   */
  public static final class InstanceHolder {
    public static final LoyaltyFindViewState_Factory INSTANCE = new LoyaltyFindViewState_Factory();

    private InstanceHolder() {
    }
  }
}
