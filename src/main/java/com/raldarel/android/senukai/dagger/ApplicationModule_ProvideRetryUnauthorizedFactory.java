/*
 * Supplies a RetryUnauthorized for dependency injection, built by the module from a MobileOAuth,
 * Prefs and a RetryWithDelay. The factory stores the module and three providers at construction
 * and defers every lookup to get(). get() resolves the three dependencies and hands them to the
 * static provideRetryUnauthorized. That static method is the single place where the module is
 * invoked and where a null result is turned into an exception.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.services.retry.RetryWithDelay;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRetryUnauthorizedFactory implements Provider {
    public final ApplicationModule module;
    public final Provider<MobileOAuth> mobileOAuth;
    public final Provider<Prefs> prefs;
    /**
     * Whether this provider returns a shared object or a new one is decided by the provider
     * itself, not by this class.
     */
    public final Provider<RetryWithDelay> retryWithDelay;

    public ApplicationModule_ProvideRetryUnauthorizedFactory(ApplicationModule module,
                                                             Provider<MobileOAuth> mobileOAuth,
                                                             Provider<Prefs> prefs,
                                                             Provider<RetryWithDelay> retryWithDelay) {
        this.module = module;
        this.mobileOAuth = mobileOAuth;
        this.prefs = prefs;
        this.retryWithDelay = retryWithDelay;
    }

    public static ApplicationModule_ProvideRetryUnauthorizedFactory create(ApplicationModule module,
                                                                           Provider<MobileOAuth> mobileOAuth,
                                                                           Provider<Prefs> prefs,
                                                                           Provider<RetryWithDelay> retryWithDelay) {
        return new ApplicationModule_ProvideRetryUnauthorizedFactory(module, mobileOAuth, prefs, retryWithDelay);
    }

    @Override
    public RetryUnauthorized get() {
        // The three providers are queried on each call, in the order mobileOAuth, prefs,
        // retryWithDelay.
        return provideRetryUnauthorized(module, mobileOAuth.get(), prefs.get(), retryWithDelay.get());
    }

    public static RetryUnauthorized provideRetryUnauthorized(ApplicationModule instance,
                                                             MobileOAuth mobileOAuth,
                                                             Prefs prefs,
                                                             RetryWithDelay retryWithDelay) {
        return Objects.requireNonNull(instance.provideRetryUnauthorized(mobileOAuth, prefs, retryWithDelay), "Cannot return null from a non-@Nullable @Provides method");
    }
}
