/*
 * Provider for DeliveryTimeSelectionViewState: create returns one shared factory held in
 * InstanceHolder, which exists once that holder class is first used, while get and newInstance
 * build a new, empty view state on every call.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class DeliveryTimeSelectionViewState_Factory
    implements Provider<DeliveryTimeSelectionViewState> {
  @Override
  public DeliveryTimeSelectionViewState get() {
    return newInstance();
  }

  public static DeliveryTimeSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryTimeSelectionViewState newInstance() {
    return new DeliveryTimeSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final DeliveryTimeSelectionViewState_Factory INSTANCE =
        new DeliveryTimeSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
