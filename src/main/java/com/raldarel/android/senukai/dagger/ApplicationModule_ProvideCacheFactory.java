/*
 * Supplies the OkHttp Cache to Dagger: get() calls the static provideCache, which has the module
 * create a new 10 MiB Cache in the app cache directory and throws NullPointerException on null.
 */
package com.raldarel.android.senukai.dagger;

import okhttp3.Cache;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public Cache get() {
    return provideCache(module);
  }

  public static ApplicationModule_ProvideCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheFactory(module);
  }

  public static Cache provideCache(ApplicationModule instance) {
    return Objects.requireNonNull(instance.provideCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
