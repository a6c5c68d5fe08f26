/*
 * Builds a CartRetryStrategy from a RetryUnauthorized and a Prefs by passing both to
 * ApplicationModule.provideCartRetryStrategy. The two dependencies are held as providers and
 * resolved only when get() runs, never at construction. The static provideCartRetryStrategy lets a
 * caller that already has both objects skip the providers and still get the same null check.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.CartRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCartRetryStrategyFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved once for each get() call and passed as the module method's first argument.
     */
    public final Provider<RetryUnauthorized> unauthorizedProvider;

    public final Provider<Prefs> prefsProvider;

    public ApplicationModule_ProvideCartRetryStrategyFactory(ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.unauthorizedProvider = unauthorizedProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApplicationModule_ProvideCartRetryStrategyFactory create(ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider, Provider<Prefs> prefsProvider) {
        return new ApplicationModule_ProvideCartRetryStrategyFactory(module, unauthorizedProvider, prefsProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null.
     */
    public static CartRetryStrategy provideCartRetryStrategy(ApplicationModule module, RetryUnauthorized unauthorized, Prefs prefs) {
        return Objects.requireNonNull(module.provideCartRetryStrategy(unauthorized, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CartRetryStrategy get() {
        // The providers are called in parameter order, unauthorized first and then prefs, so any
        // side effects of building them happen in that order.
        return provideCartRetryStrategy(module, unauthorizedProvider.get(), prefsProvider.get());
    }
}
