/*
 * Supplies AdvertViewState objects to injection code: the factory is one shared instance, held in
 * a nested class so it is created on first use, and each get call builds a new view state.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

/**
 * @see AdvertViewState
 */
public final class AdvertViewState_Factory implements Provider<AdvertViewState> {
  @Override
  public AdvertViewState get() {
    return newInstance();
  }

  public static AdvertViewState_Factory create() {
    return InstanceHolder.INSTANCE;
}

  public static AdvertViewState newInstance() {
    return new AdvertViewState();
  }

  public static final class InstanceHolder {
    public static final AdvertViewState_Factory INSTANCE = new AdvertViewState_Factory();

    private InstanceHolder() {
    }
  }
}
