/*
 * The factory holds providers rather than instances, so the OkHttpClient and Gson are obtained
 * only when get() runs and are then passed to the module's provideRetailApi. The static
 * provideRetailApi lets a caller skip the providers and pass instances directly.
 */
package com.raldarel.android.senukai.dagger;

import com.google.gson.Gson;
import com.raldarel.android.senukai.services.RetailApi;

import okhttp3.OkHttpClient;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies RetailApi from an OkHttpClient and a Gson. Nothing is cached, so each get() calls the
 * module method again.
 */
public final class ApplicationModule_ProvideRetailApiFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<OkHttpClient> retailClient;
    public final Provider<Gson> gson;

    public ApplicationModule_ProvideRetailApiFactory(ApplicationModule module,
                                                     Provider<OkHttpClient> retailClient,
                                                     Provider<Gson> gson) {
        this.module = module;
        this.retailClient = retailClient;
        this.gson = gson;
    }

    /**
     * Does the same as the constructor and does no validation, so a null module only surfaces at
     * the first get().
     */
    public static ApplicationModule_ProvideRetailApiFactory create(ApplicationModule module,
                                                                   Provider<OkHttpClient> retailClient,
                                                                   Provider<Gson> gson) {
        return new ApplicationModule_ProvideRetailApiFactory(module, retailClient, gson);
    }

    @Override
    public RetailApi get() {
        // The client is resolved before the Gson because Java evaluates arguments left to right.
        return provideRetailApi(module, retailClient.get(), gson.get());
    }

    public static RetailApi provideRetailApi(ApplicationModule instance, OkHttpClient retailClient, Gson gson) {
        // A null return from the module becomes a NullPointerException carrying this message.
        return Objects.requireNonNull(instance.provideRetailApi(retailClient, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
