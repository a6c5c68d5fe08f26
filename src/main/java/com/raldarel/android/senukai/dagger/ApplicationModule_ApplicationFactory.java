/*
 * Hands out the module's Application to Dagger: get() forwards to the static application(), which
 * calls the module and turns a null result into a NullPointerException.
 */
package com.raldarel.android.senukai.dagger;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ApplicationFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each call reaches the module again.
   */
  @Override public Application get() {
    return application(module);
  }

  public static ApplicationModule_ApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ApplicationFactory(module);
  }

  public static Application application(ApplicationModule instance) {
    return Objects.requireNonNull(instance.application(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
