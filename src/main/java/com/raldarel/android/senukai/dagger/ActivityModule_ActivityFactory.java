/*
 * Wraps ActivityModule.activity() as a javax.inject Provider: get() calls the module on each call
 * and throws NullPointerException on a null result, because the provider method is not marked
 * @Nullable.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Activity;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityModule_ActivityFactory implements Provider {
  public final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static Activity activity(ActivityModule instance) {
    return Objects.requireNonNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  @Override
  public Activity get() {
    return activity(module);
  }
}
