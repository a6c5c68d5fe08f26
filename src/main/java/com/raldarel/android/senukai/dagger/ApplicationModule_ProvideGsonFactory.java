/*
 * Supplies the Gson instance from ApplicationModule.provideGson, failing fast on null. The
 * MobileAPI and MobileOAuth factories both take Gson through a provider.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(ApplicationModule module) {
        // Objects.requireNonNull throws NullPointerException with the message below when the
        // module returns null.
        return Objects.requireNonNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        // No caching happens here, and the module is asked on every call.
        return provideGson(module);
    }
}
