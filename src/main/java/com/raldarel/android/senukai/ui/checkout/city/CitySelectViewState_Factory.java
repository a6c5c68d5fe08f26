/*
 * Supplies CitySelectViewState objects for injection. get creates a new, empty state every time,
 * and create returns a single factory kept in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import javax.inject.Provider;

public final class CitySelectViewState_Factory implements Provider<CitySelectViewState> {
  @Override
  public CitySelectViewState get() {
    return newInstance();
  }

  public static CitySelectViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitySelectViewState newInstance() {
    return new CitySelectViewState();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, so the shared factory
   * is built at that point.
   */
  public static final class InstanceHolder {
    public static final CitySelectViewState_Factory INSTANCE = new CitySelectViewState_Factory();

    private InstanceHolder() {
    }
  }
}
