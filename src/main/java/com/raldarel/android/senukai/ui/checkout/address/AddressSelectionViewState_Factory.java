/*
 * Provides AddressSelectionViewState instances for injection. Each get call builds a new, empty
 * view state through newInstance, while create hands back one shared factory held in
 * InstanceHolder.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import javax.inject.Provider;

public final class AddressSelectionViewState_Factory implements Provider<AddressSelectionViewState> {
  @Override
  public AddressSelectionViewState get() {
    return newInstance();
  }

  public static AddressSelectionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressSelectionViewState newInstance() {
    return new AddressSelectionViewState();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the shared factory
   * is built at that point.
   */
  public static final class InstanceHolder {
    public static final AddressSelectionViewState_Factory INSTANCE = new AddressSelectionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
