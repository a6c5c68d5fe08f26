/*
 * Builds a HeaderInterceptor from Prefs by resolving Prefs through its provider and passing it to
 * ApplicationModule.provideHeaderInterceptor. The interceptor produced here is one of the six
 * dependencies handed to the OkHttpClient factory.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHeaderInterceptorFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved on each get() call, so Prefs is obtained only when the interceptor is requested.
     */
    public final Provider<Prefs> prefsProvider;

    public ApplicationModule_ProvideHeaderInterceptorFactory(ApplicationModule module, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
    }

    public static ApplicationModule_ProvideHeaderInterceptorFactory create(ApplicationModule module, Provider<Prefs> prefsProvider) {
        return new ApplicationModule_ProvideHeaderInterceptorFactory(module, prefsProvider);
    }

    public static HeaderInterceptor provideHeaderInterceptor(ApplicationModule module, Prefs prefs) {
        // The module builds the interceptor around the given Prefs, and a null return throws
        // NullPointerException with the message below.
        return Objects.requireNonNull(module.provideHeaderInterceptor(prefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HeaderInterceptor get() {
        // Prefs is resolved first because the module method needs it as its only argument.
        return provideHeaderInterceptor(module, prefsProvider.get());
    }
}
