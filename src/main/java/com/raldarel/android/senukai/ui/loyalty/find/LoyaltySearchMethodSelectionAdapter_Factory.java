/*
 * Dagger Provider for LoyaltySearchMethodSelectionAdapter. get builds a new adapter on every call,
 * while create returns one shared factory held in InstanceHolder, which the JVM initializes on
 * first access.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltySearchMethodSelectionAdapter_Factory implements Provider<LoyaltySearchMethodSelectionAdapter> {
  @Override
  public LoyaltySearchMethodSelectionAdapter get() {
    return newInstance();
  }

  public static LoyaltySearchMethodSelectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltySearchMethodSelectionAdapter newInstance() {
    return new LoyaltySearchMethodSelectionAdapter();
  }

  public static final class InstanceHolder {
    public static final LoyaltySearchMethodSelectionAdapter_Factory INSTANCE = new LoyaltySearchMethodSelectionAdapter_Factory();

    private InstanceHolder() {}
  }
}
