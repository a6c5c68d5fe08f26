/*
 * Exposes the Android Context returned by ApplicationModule.provideContext, failing with a
 * NullPointerException if the module returns null, so that other factories, such as the database
 * helper factory, can depend on a Context.
 */
package com.raldarel.android.senukai.dagger;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideContextFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideContextFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    public static Context provideContext(ApplicationModule module) {
        return Objects.requireNonNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        // The module is asked again on every call, and no value is cached here.
        return provideContext(module);
    }
}
