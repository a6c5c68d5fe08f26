/*
 * Supplies OnboardingContainerViewState through a javax.inject Provider: each get call builds a
 * new empty state, while the factory itself is one shared instance kept in InstanceHolder.
 */
package com.raldarel.android.senukai.ui.onboarding;

import javax.inject.Provider;

public final class OnboardingContainerViewState_Factory implements Provider<OnboardingContainerViewState> {
  @Override
  public OnboardingContainerViewState get() {
    return newInstance();
  }

  public static OnboardingContainerViewState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingContainerViewState newInstance() {
    return new OnboardingContainerViewState();
  }

  /**
   * Follows the holder-class idiom, so the shared factory is created when create first touches
   * INSTANCE and the JVM's class initialisation makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final OnboardingContainerViewState_Factory INSTANCE = new OnboardingContainerViewState_Factory();

    private InstanceHolder() {
    }
  }
}
