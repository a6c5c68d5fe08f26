/*
 * Supplies AdvertCategoryActivityViewState instances for injection through one shared factory,
 * held in InstanceHolder; each get builds a new empty view state.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

public final class AdvertCategoryActivityViewState_Factory implements Provider<AdvertCategoryActivityViewState> {

  @Override
  public AdvertCategoryActivityViewState get() {
    return newInstance();
  }

  public static AdvertCategoryActivityViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertCategoryActivityViewState newInstance() {
    return new AdvertCategoryActivityViewState();
  }

  /**
   * The nested holder class delays creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final AdvertCategoryActivityViewState_Factory INSTANCE = new AdvertCategoryActivityViewState_Factory();

    private InstanceHolder() {
    }
  }
}
