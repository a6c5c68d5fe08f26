/*
 * Provider for ShippingMethodSelectionAdapter: create returns one shared factory held in
 * InstanceHolder, while get and newInstance construct a new adapter on every call, so each
 * fragment that is injected through it gets its own adapter.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class ShippingMethodSelectionAdapter_Factory
    implements Provider<ShippingMethodSelectionAdapter> {
  @Override
  public ShippingMethodSelectionAdapter get() {
    return newInstance();
  }

  public static ShippingMethodSelectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingMethodSelectionAdapter newInstance() {
    return new ShippingMethodSelectionAdapter();
  }

  public static final class InstanceHolder {
    public static final ShippingMethodSelectionAdapter_Factory INSTANCE =
        new ShippingMethodSelectionAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
