/*
 * Supplies new, empty PickupDeliveryViewState objects: each get() builds a fresh one, while
 * create() always returns the one factory held in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import javax.inject.Provider;

public final class PickupDeliveryViewState_Factory implements Provider<PickupDeliveryViewState> {
  @Override
  public PickupDeliveryViewState get() {
    return newInstance();
  }

  /**
   * The holder class builds the shared factory only when create() first touches it.
   */
  public static final class InstanceHolder {
    public static final PickupDeliveryViewState_Factory INSTANCE = new PickupDeliveryViewState_Factory();

    private InstanceHolder() {
    }
  }

  public static PickupDeliveryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupDeliveryViewState newInstance() {
    return new PickupDeliveryViewState();
  }
}
