/*
 * Wraps ActivityModule.provideContext() as a Provider that asks the module on each get() and
 * throws NullPointerException on null. The static provideContext lets a caller that already holds
 * the module skip the Provider object.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ProvideContextFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    return Objects.requireNonNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
