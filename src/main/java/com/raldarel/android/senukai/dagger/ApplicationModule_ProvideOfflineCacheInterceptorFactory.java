/*
 * Supplies the OfflineCacheInterceptor from ApplicationModule.provideOfflineCacheInterceptor,
 * which takes no arguments, and rejects a null result. The interceptor is one of the six
 * dependencies that the OkHttpClient factory passes into the client.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.OfflineCacheInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOfflineCacheInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideOfflineCacheInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideOfflineCacheInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideOfflineCacheInterceptorFactory(module);
    }

    public static OfflineCacheInterceptor provideOfflineCacheInterceptor(ApplicationModule module) {
        // Objects.requireNonNull throws NullPointerException with the message below when the
        // module returns null.
        return Objects.requireNonNull(module.provideOfflineCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OfflineCacheInterceptor get() {
        // Delegates on every call, and no instance is held in this class.
        return provideOfflineCacheInterceptor(module);
    }
}
