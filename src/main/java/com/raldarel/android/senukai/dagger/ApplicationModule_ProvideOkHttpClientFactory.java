/*
 * Assembles the OkHttpClient from six dependencies: the okhttp3 Cache, the logging interceptor,
 * the offline cache interceptor, the cache interceptor, the exception parse interceptor and the
 * header interceptor. Each arrives through its own provider and is resolved only when get() runs.
 * The resolved objects are passed in a fixed order to ApplicationModule.provideOkHttpClient, and
 * how they are attached to the client is decided there. A null client is rejected, and the
 * MobileAPI and MobileOAuth factories consume the result.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.CacheInterceptor;
import com.raldarel.android.senukai.services.ExceptionParseInterceptor;
import com.raldarel.android.senukai.services.HeaderInterceptor;
import com.raldarel.android.senukai.services.OfflineCacheInterceptor;

import java.util.Objects;

import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Provider {
    public final ApplicationModule module;

    /**
     * The okhttp3 Cache that the module method receives as its first argument.
     */
    public final Provider<Cache> cacheProvider;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider;

    /**
     * Distinct from offlineCacheInterceptorProvider by type, so the compiler catches any swap of
     * the two.
     */
    public final Provider<CacheInterceptor> cacheInterceptorProvider;

    public final Provider<ExceptionParseInterceptor> exceptionParseInterceptorProvider;

    /**
     * Reaches Prefs indirectly, because the header interceptor factory resolves Prefs when it is
     * asked.
     */
    public final Provider<HeaderInterceptor> headerInterceptorProvider;

    public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider, Provider<ExceptionParseInterceptor> exceptionParseInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.offlineCacheInterceptorProvider = offlineCacheInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.exceptionParseInterceptorProvider = exceptionParseInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module, Provider<Cache> cacheProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<OfflineCacheInterceptor> offlineCacheInterceptorProvider, Provider<CacheInterceptor> cacheInterceptorProvider, Provider<ExceptionParseInterceptor> exceptionParseInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider) {
        return new ApplicationModule_ProvideOkHttpClientFactory(module, cacheProvider, loggingInterceptorProvider, offlineCacheInterceptorProvider, cacheInterceptorProvider, exceptionParseInterceptorProvider, headerInterceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(ApplicationModule module, Cache cache, HttpLoggingInterceptor loggingInterceptor, OfflineCacheInterceptor offlineCacheInterceptor, CacheInterceptor cacheInterceptor, ExceptionParseInterceptor exceptionParseInterceptor, HeaderInterceptor headerInterceptor) {
        // Throws NullPointerException with the message below if the module returns null.
        return Objects.requireNonNull(module.provideOkHttpClient(cache, loggingInterceptor, offlineCacheInterceptor, cacheInterceptor, exceptionParseInterceptor, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // All six providers are called left to right in constructor order before the module runs,
        // so one get() resolves the whole chain, including the Prefs behind the header
        // interceptor.
        return provideOkHttpClient(module, cacheProvider.get(), loggingInterceptorProvider.get(), offlineCacheInterceptorProvider.get(), cacheInterceptorProvider.get(), exceptionParseInterceptorProvider.get(), headerInterceptorProvider.get());
    }
}
