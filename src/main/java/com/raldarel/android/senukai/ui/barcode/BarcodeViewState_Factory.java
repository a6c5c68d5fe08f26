/*
 * Provider for BarcodeViewState through its @Inject constructor. One shared factory is held in
 * InstanceHolder and created on the first create(), while every get() returns a new view state.
 */
package com.raldarel.android.senukai.ui.barcode;

import javax.inject.Provider;

public final class BarcodeViewState_Factory implements Provider<BarcodeViewState> {
  public static final class InstanceHolder {
    public static final BarcodeViewState_Factory INSTANCE = new BarcodeViewState_Factory();

    private InstanceHolder() {}
  }

  @Override
  public BarcodeViewState get() {
    return newInstance();
  }

  public static BarcodeViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeViewState newInstance() {
    return new BarcodeViewState();
  }
}
