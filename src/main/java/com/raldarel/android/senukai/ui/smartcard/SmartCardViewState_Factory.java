/*
 * Provider that builds a fresh SmartCardViewState on every get, while create returns one shared
 * factory kept in InstanceHolder, which the JVM initializes on first use.
 */
package com.raldarel.android.senukai.ui.smartcard;

import javax.inject.Provider;

public final class SmartCardViewState_Factory implements Provider<SmartCardViewState> {
  @Override
  public SmartCardViewState get() {
    return newInstance();
  }

  public static SmartCardViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartCardViewState newInstance() {
    return new SmartCardViewState();
  }

  public static final class InstanceHolder {
    public static final SmartCardViewState_Factory INSTANCE = new SmartCardViewState_Factory();

    private InstanceHolder() {}
  }
}
