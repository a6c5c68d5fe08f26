/*
 * Provider that builds a new BaseFormViewState on every get(), while create() returns one shared
 * factory held by InstanceHolder, which the JVM initializes on first access.
 */
package com.raldarel.android.senukai.base.form;

import javax.inject.Provider;

public final class BaseFormViewState_Factory implements Provider<BaseFormViewState> {
  @Override
  public BaseFormViewState get() {
    return newInstance();
  }

  public static BaseFormViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseFormViewState newInstance() {
    return new BaseFormViewState();
  }

  public static final class InstanceHolder {
    private static final BaseFormViewState_Factory INSTANCE = new BaseFormViewState_Factory();

    private InstanceHolder() {
    }
  }
}
