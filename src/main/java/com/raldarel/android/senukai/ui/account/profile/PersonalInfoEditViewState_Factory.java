/*
 * Supplies PersonalInfoEditViewState objects for injection: get and newInstance each build a fresh
 * one with no arguments, while create always returns the one shared factory.
 */
package com.raldarel.android.senukai.ui.account.profile;

import javax.inject.Provider;

public final class PersonalInfoEditViewState_Factory implements Provider<PersonalInfoEditViewState> {
  @Override
  public PersonalInfoEditViewState get() {
    return newInstance();
  }

  public static PersonalInfoEditViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInfoEditViewState newInstance() {
    return new PersonalInfoEditViewState();
  }

  /**
   * Holds the shared factory, which the JVM builds only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final PersonalInfoEditViewState_Factory INSTANCE =
        new PersonalInfoEditViewState_Factory();

    private InstanceHolder() {}
  }
}
