/*
 * Builds Features from an AppRemoteConfig by resolving the config from its provider and passing it
 * to ApplicationModule.provideFeatures. A null result is rejected.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.AppRemoteConfig;
import com.raldarel.android.senukai.utils.Features;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeaturesFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved on each get() call, so the config object is looked up only when Features is
     * requested.
     */
    public final Provider<AppRemoteConfig> remoteConfigProvider;

    public ApplicationModule_ProvideFeaturesFactory(ApplicationModule module, Provider<AppRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static ApplicationModule_ProvideFeaturesFactory create(ApplicationModule module, Provider<AppRemoteConfig> remoteConfigProvider) {
        return new ApplicationModule_ProvideFeaturesFactory(module, remoteConfigProvider);
    }

    public static Features provideFeatures(ApplicationModule module, AppRemoteConfig remoteConfig) {
        // The module turns the remote config into a Features object, and a null return throws
        // NullPointerException with the message below.
        return Objects.requireNonNull(module.provideFeatures(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Features get() {
        // The config is resolved first because it is the module method's only argument.
        return provideFeatures(module, remoteConfigProvider.get());
    }
}
