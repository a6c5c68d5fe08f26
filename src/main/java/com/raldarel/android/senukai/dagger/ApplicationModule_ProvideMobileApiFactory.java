/*
 * Builds the MobileAPI by resolving an OkHttpClient, a Gson and a Prefs through their providers
 * and passing them to ApplicationModule.provideMobileApi. Requesting the API therefore also
 * triggers the OkHttpClient factory, which in turn resolves the cache and its five interceptors.
 * The static provideMobileApi takes already-resolved arguments and applies the same null check.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideMobileApiFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved inside get(), so the HTTP client and its whole interceptor chain are built or
     * fetched only when the API is first requested through this factory.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<Prefs> prefsProvider;

    public ApplicationModule_ProvideMobileApiFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApplicationModule_ProvideMobileApiFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Prefs> prefsProvider) {
        return new ApplicationModule_ProvideMobileApiFactory(module, okHttpClientProvider, gsonProvider, prefsProvider);
    }

    public static MobileAPI provideMobileApi(ApplicationModule module, OkHttpClient okHttpClient, Gson gson, Prefs prefs) {
        // Throws NullPointerException with the message below if the module returns null.
        return Objects.requireNonNull(module.provideMobileApi(okHttpClient, gson, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MobileAPI get() {
        // The arguments are resolved left to right: client, then Gson, then Prefs.
        return provideMobileApi(module, okHttpClientProvider.get(), gsonProvider.get(), prefsProvider.get());
    }
}
