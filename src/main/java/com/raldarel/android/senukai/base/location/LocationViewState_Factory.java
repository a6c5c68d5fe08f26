/*
 * Provider for LocationViewState. create returns one shared factory held in InstanceHolder, while
 * each get or newInstance call builds a new, empty view state.
 */
package com.raldarel.android.senukai.base.location;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class LocationViewState_Factory<V extends LocationView> implements Provider<LocationViewState<V>> {
  @Override
  public LocationViewState<V> get() {
    return newInstance();
  }

  public static <V extends LocationView> LocationViewState_Factory<V> create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static <V extends LocationView> LocationViewState<V> newInstance() {
    return new LocationViewState<>();
  }

  public static final class InstanceHolder {
    /**
     * The raw type lets one instance serve every V, which is why unchecked warnings are
     * suppressed.
     */
    public static final LocationViewState_Factory INSTANCE = new LocationViewState_Factory();

    private InstanceHolder() {}
  }
}
