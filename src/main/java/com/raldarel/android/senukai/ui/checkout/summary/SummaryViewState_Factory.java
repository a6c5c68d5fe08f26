/*
 * Dagger factory for SummaryViewState. create returns one shared factory held by InstanceHolder,
 * whose static field is set when that holder class is first loaded. get and newInstance build a
 * new, empty SummaryViewState on every call.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import javax.inject.Provider;

public final class SummaryViewState_Factory implements Provider {

  @Override
  public SummaryViewState get() {
    return newInstance();
  }

  public static SummaryViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryViewState newInstance() {
    return new SummaryViewState();
  }

  public static final class InstanceHolder {
    public static final SummaryViewState_Factory INSTANCE = new SummaryViewState_Factory();

    private InstanceHolder() {
    }
  }
}
