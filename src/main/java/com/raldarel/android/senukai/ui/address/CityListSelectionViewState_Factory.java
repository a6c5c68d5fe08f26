/*
 * Supplies a new, empty CityListSelectionViewState on every get, while create returns one shared
 * factory held in a nested holder class that the JVM initialises on first access.
 */
package com.raldarel.android.senukai.ui.address;

import javax.inject.Provider;

public final class CityListSelectionViewState_Factory
    implements Provider<CityListSelectionViewState> {

  @Override
  public CityListSelectionViewState get() {
    return newInstance();
  }

  public static CityListSelectionViewState_Factory create() {
    return InstanceHolder.instance;
  }

  public static CityListSelectionViewState newInstance() {
    return new CityListSelectionViewState();
  }

  public static final class InstanceHolder {
    public static final CityListSelectionViewState_Factory
        instance = new CityListSelectionViewState_Factory();

    private InstanceHolder() {}
  }
}
