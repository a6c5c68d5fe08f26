/*
 * Hands out a new CityQueryViewState on every get, while create returns the same factory instance
 * from a nested holder initialised on first use.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class CityQueryViewState_Factory
    implements Provider<CityQueryViewState> {

  @Override
  public CityQueryViewState get() {
    return newInstance();
  }

  public static CityQueryViewState_Factory create() {
    return InstanceHolder.instance;
  }

  public static CityQueryViewState newInstance() {
    return new CityQueryViewState();
  }

  public static final class InstanceHolder {

    public static final CityQueryViewState_Factory instance =
        new CityQueryViewState_Factory();

    private InstanceHolder() {}
  }
}
