/*
 * Supplies the Facebook AppEventsLogger to Dagger: get() calls the static provideAppEventsLogger,
 * which asks the module for a logger and throws NullPointerException if it gets null. No inputs
 * besides the module are needed.
 */
package com.raldarel.android.senukai.dagger;

import com.facebook.appevents.AppEventsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppEventsLoggerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppEventsLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; this class caches nothing.
   */
  @Override public AppEventsLogger get() {
    return provideAppEventsLogger(module);
  }

  public static ApplicationModule_ProvideAppEventsLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppEventsLoggerFactory(module);
  }

  public static AppEventsLogger provideAppEventsLogger(ApplicationModule instance) {
    return Objects.requireNonNull(instance.provideAppEventsLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
