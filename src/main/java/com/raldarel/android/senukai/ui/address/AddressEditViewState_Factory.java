/*
 * Provides a new AddressEditViewState on every get, while the factory itself is one shared
 * instance kept in InstanceHolder, which is initialized on first access.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class AddressEditViewState_Factory implements Provider<AddressEditViewState> {
  public static AddressEditViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressEditViewState newInstance() {
    return new AddressEditViewState();
  }

  @Override
  public AddressEditViewState get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final AddressEditViewState_Factory INSTANCE = new AddressEditViewState_Factory();

    private InstanceHolder() {
    }
  }
}
