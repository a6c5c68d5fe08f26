/*
 * Supplies AppsFlyerTracker to Dagger: get() delegates to the static provideAppsFlyerTracker,
 * which has the module build the tracker from its held Application and throws NullPointerException
 * on a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.analytics.AppsFlyerTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppsFlyerTrackerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAppsFlyerTrackerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override public AppsFlyerTracker get() {
    return provideAppsFlyerTracker(module);
  }

  /**
   * Equivalent to calling the constructor directly; the module and no other inputs are needed.
   */
  public static ApplicationModule_ProvideAppsFlyerTrackerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppsFlyerTrackerFactory(module);
  }

  public static AppsFlyerTracker provideAppsFlyerTracker(ApplicationModule instance) {
    return Objects.requireNonNull(instance.provideAppsFlyerTracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
