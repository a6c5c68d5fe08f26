/*
 * Supplies the CacheInterceptor by calling ApplicationModule.provideCacheInterceptor and rejecting
 * a null result, so anything that depends on it always receives a real instance.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.CacheInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCacheInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideCacheInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCacheInterceptorFactory(module);
    }

    /**
     * Objects.requireNonNull throws a NullPointerException carrying the message below when the
     * module returns null, so the failure surfaces here instead of later inside an HTTP call.
     */
    public static CacheInterceptor provideCacheInterceptor(ApplicationModule module) {
        return Objects.requireNonNull(module.provideCacheInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CacheInterceptor get() {
        // Each call goes back to the module method, so whether instances are shared is decided
        // there.
        return provideCacheInterceptor(module);
    }
}
