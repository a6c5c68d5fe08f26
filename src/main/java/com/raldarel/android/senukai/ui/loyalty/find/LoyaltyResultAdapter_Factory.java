/*
 * Supplies LoyaltyResultAdapter through the Provider interface: each get builds a fresh adapter,
 * while create returns one shared factory.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import javax.inject.Provider;

public final class LoyaltyResultAdapter_Factory implements Provider<LoyaltyResultAdapter> {
  @Override
  public LoyaltyResultAdapter get() {
    return newInstance();
  }

  public static LoyaltyResultAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyResultAdapter newInstance() {
    return new LoyaltyResultAdapter();
  }

  /**
   * Builds the shared factory only when create first loads this class.
   */
  public static final class InstanceHolder {
    public static final LoyaltyResultAdapter_Factory INSTANCE = new LoyaltyResultAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
