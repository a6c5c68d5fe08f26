/*
 * Provides a fresh TopErrorViewState on every get. The factory itself is one shared instance kept
 * in a holder class, which Java initializes only on the first call to create.
 */
package com.raldarel.android.senukai.utils.widgets.error;

import javax.inject.Provider;

public final class TopErrorViewState_Factory implements Provider {
  @Override
  public TopErrorViewState get() {
    return newInstance();
  }

  public static TopErrorViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TopErrorViewState newInstance() {
    return new TopErrorViewState();
  }

  public static final class InstanceHolder {
    public static final TopErrorViewState_Factory INSTANCE = new TopErrorViewState_Factory();

    private InstanceHolder() {
    }
  }
}
