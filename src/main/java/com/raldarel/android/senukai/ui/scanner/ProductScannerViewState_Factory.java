/*
 * Supplies ProductScannerViewState objects and builds a new one on every get(). create() hands out
 * one shared factory held in InstanceHolder, which the JVM initializes on first use.
 */
package com.raldarel.android.senukai.ui.scanner;

import javax.inject.Provider;

public final class ProductScannerViewState_Factory implements Provider<ProductScannerViewState> {
  @Override
  public ProductScannerViewState get() {
    return newInstance();
  }

  public static ProductScannerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductScannerViewState newInstance() {
    return new ProductScannerViewState();
  }

  public static final class InstanceHolder {
    public static final ProductScannerViewState_Factory INSTANCE = new ProductScannerViewState_Factory();

    private InstanceHolder() {
    }
  }
}
