/*
 * Supplies the Prefs object from ApplicationModule.providePrefs and rejects a null result. Prefs
 * is passed on to the header interceptor, both retry strategies, MobileAPI and MobileOAuth.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrefsFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvidePrefsFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvidePrefsFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePrefsFactory(module);
    }

    public static Prefs providePrefs(ApplicationModule module) {
        // Throws NullPointerException with the message below if the module returns null.
        return Objects.requireNonNull(module.providePrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Prefs get() {
        // Each call asks the module again, so whether every consumer shares one Prefs is decided
        // by providePrefs.
        return providePrefs(module);
    }
}
