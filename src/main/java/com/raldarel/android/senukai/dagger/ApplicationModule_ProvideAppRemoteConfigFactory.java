/*
 * Supplies AppRemoteConfig to Dagger by resolving two inputs, a FirebaseRemoteConfig and a Gson,
 * from their providers and passing both to the module through the static provideAppRemoteConfig,
 * which rejects a null result with a NullPointerException.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.raldarel.android.senukai.utils.AppRemoteConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppRemoteConfigFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideAppRemoteConfigFactory(ApplicationModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override public AppRemoteConfig get() {
    // Both providers are asked on each call, remote config first and Gson second, matching the
    // module method's parameter order.
    return provideAppRemoteConfig(module, firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideAppRemoteConfigFactory create(ApplicationModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideAppRemoteConfigFactory(module, firebaseRemoteConfigProvider, gsonProvider);
  }

  /**
   * Public and static, so a caller that already holds both inputs can use it without the provider
   * fields.
   */
  public static AppRemoteConfig provideAppRemoteConfig(ApplicationModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    return Objects.requireNonNull(instance.provideAppRemoteConfig(firebaseRemoteConfig, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
