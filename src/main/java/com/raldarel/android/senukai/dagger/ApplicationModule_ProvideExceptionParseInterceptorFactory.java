/*
 * Supplies the ExceptionParseInterceptor from ApplicationModule.provideExceptionParseInterceptor,
 * which takes no arguments. The interceptor is one of the six dependencies that
 * ApplicationModule_ProvideOkHttpClientFactory pulls in when it builds the HTTP client.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.ExceptionParseInterceptor;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideExceptionParseInterceptorFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideExceptionParseInterceptorFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideExceptionParseInterceptorFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideExceptionParseInterceptorFactory(module);
    }

    public static ExceptionParseInterceptor provideExceptionParseInterceptor(ApplicationModule module) {
        // Throws NullPointerException with the message below when the module yields null, so the
        // client factory never receives a missing interceptor.
        return Objects.requireNonNull(module.provideExceptionParseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExceptionParseInterceptor get() {
        // Delegates on every call, and no instance is held here.
        return provideExceptionParseInterceptor(module);
    }
}
