/*
 * Builds the MobileOAuth service from an OkHttpClient, a Gson and a Prefs, each resolved through
 * its provider and passed to ApplicationModule.provideMobileOAuth. It takes the same three
 * dependency types as the MobileAPI factory, so resolving it also reaches the OkHttpClient factory
 * and that factory's cache and interceptors. A null result is rejected.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideMobileOAuthFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved only inside get(), so requesting MobileOAuth is what pulls in the HTTP client.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Prefs> prefsProvider;

    public ApplicationModule_ProvideMobileOAuthFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApplicationModule_ProvideMobileOAuthFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider) {
        return new ApplicationModule_ProvideMobileOAuthFactory(module, okHttpClientProvider, gsonProvider, prefsProvider);
    }

    public static MobileOAuth provideMobileOAuth(ApplicationModule module, OkHttpClient okHttpClient, Gson gson, Prefs prefs) {
        // A null service from the module throws NullPointerException with the message below.
        return Objects.requireNonNull(module.provideMobileOAuth(okHttpClient, gson, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MobileOAuth get() {
        // The arguments are resolved left to right: client, then Gson, then Prefs, matching the
        // module method's parameter order.
        return provideMobileOAuth(module, okHttpClientProvider.get(), gsonProvider.get(), prefsProvider.get());
    }
}
