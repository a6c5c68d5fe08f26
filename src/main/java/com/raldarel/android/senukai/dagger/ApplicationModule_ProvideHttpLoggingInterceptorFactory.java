/*
 * Supplies the okhttp3 HttpLoggingInterceptor from
 * ApplicationModule.provideHttpLoggingInterceptor. A null result is rejected before the
 * interceptor reaches the OkHttpClient factory.
 */
package com.raldarel.android.senukai.dagger;

import java.util.Objects;

import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideHttpLoggingInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideHttpLoggingInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideHttpLoggingInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(ApplicationModule module) {
        // Throws NullPointerException with the message below if the module yields null, so the
        // HTTP client is never configured with a missing logger.
        return Objects.requireNonNull(module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Delegates on every call, and the module decides whether instances are reused.
        return provideHttpLoggingInterceptor(module);
    }
}
