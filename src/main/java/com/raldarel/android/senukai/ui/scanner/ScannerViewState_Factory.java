/*
 * Hands out ScannerViewState objects. The factory itself is a single shared instance held by
 * InstanceHolder and created when that holder is first used.
 */
package com.raldarel.android.senukai.ui.scanner;

import javax.inject.Provider;

public final class ScannerViewState_Factory implements Provider {
  @Override
  public ScannerViewState get() {
    // Each get builds a fresh state, so callers never share one.
    return newInstance();
  }

  public static ScannerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerViewState newInstance() {
    return new ScannerViewState();
  }

  public static final class InstanceHolder {
    public static final ScannerViewState_Factory INSTANCE = new ScannerViewState_Factory();

    private InstanceHolder() {}
  }
}
