/*
 * Supplies a brand-new PromotionViewState on every get. create returns one shared factory
 * instance, held in a nested class so it is built only when first used.
 */
package com.raldarel.android.senukai.ui.promotion;

import javax.inject.Provider;

public final class PromotionViewState_Factory implements Provider<PromotionViewState> {
  @Override
  public PromotionViewState get() {
    return newInstance();
  }

  public static PromotionViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionViewState newInstance() {
    return new PromotionViewState();
  }

  public static final class InstanceHolder {
    public static final PromotionViewState_Factory INSTANCE = new PromotionViewState_Factory();

    private InstanceHolder() {
    }
  }
}
