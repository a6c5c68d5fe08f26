/*
 * Supplies new, empty ProductRecommendationsViewState objects. create returns one shared factory
 * held by the nested holder class. Each get builds a fresh instance, so the factory adds no
 * scoping of its own.
 */
package com.raldarel.android.senukai.ui.products.recommendations;

import javax.inject.Provider;

public final class ProductRecommendationsViewState_Factory implements Provider {
  @Override
  public ProductRecommendationsViewState get() {
    return newInstance();
  }

  public static ProductRecommendationsViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductRecommendationsViewState newInstance() {
    return new ProductRecommendationsViewState();
  }

  public static final class InstanceHolder {
    public static final ProductRecommendationsViewState_Factory INSTANCE = new ProductRecommendationsViewState_Factory();

    private InstanceHolder() {
    }
  }
}
