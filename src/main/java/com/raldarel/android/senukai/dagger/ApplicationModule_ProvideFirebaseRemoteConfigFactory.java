/*
 * Supplies FirebaseRemoteConfig from ApplicationModule.provideFirebaseRemoteConfig, which takes no
 * arguments, and refuses a null result.
 */
package com.raldarel.android.senukai.dagger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseRemoteConfigFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideFirebaseRemoteConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideFirebaseRemoteConfigFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideFirebaseRemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ApplicationModule module) {
        // A null result from the module throws NullPointerException with the message below, so no
        // null config reaches callers.
        return Objects.requireNonNull(module.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FirebaseRemoteConfig get() {
        // Nothing is cached in this class, and each call asks the module again.
        return provideFirebaseRemoteConfig(module);
    }
}
