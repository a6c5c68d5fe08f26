/*
 * Provides AdvertCategoryFragmentViewState instances for dependency injection, building a new one
 * on every get() through newInstance.
 */
package com.raldarel.android.senukai.ui.advert;

import javax.inject.Provider;

public final class AdvertCategoryFragmentViewState_Factory implements Provider<AdvertCategoryFragmentViewState> {
  @Override
  public AdvertCategoryFragmentViewState get() {
    return newInstance();
  }

  public static AdvertCategoryFragmentViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertCategoryFragmentViewState newInstance() {
    return new AdvertCategoryFragmentViewState();
  }

  /**
   * One shared factory, built when this holder class is first loaded, so create() hands out the
   * same object every time.
   */
  public static final class InstanceHolder {
    public static final AdvertCategoryFragmentViewState_Factory INSTANCE = new AdvertCategoryFragmentViewState_Factory();

    private InstanceHolder() {
    }
  }
}
