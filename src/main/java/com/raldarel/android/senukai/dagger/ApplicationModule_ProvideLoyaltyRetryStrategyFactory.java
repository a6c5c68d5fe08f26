/*
 * Builds a LoyaltyRetryStrategy from a RetryUnauthorized and a Prefs by passing both to
 * ApplicationModule.provideLoyaltyRetryStrategy. Both dependencies are held as providers and
 * resolved only inside get(). The static provideLoyaltyRetryStrategy accepts already-resolved
 * objects and applies the same null check.
 */
package com.raldarel.android.senukai.dagger;

import com.raldarel.android.senukai.services.retry.LoyaltyRetryStrategy;
import com.raldarel.android.senukai.services.retry.RetryUnauthorized;
import com.raldarel.android.senukai.utils.Prefs;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoyaltyRetryStrategyFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Resolved once for each get() call and passed as the module method's first argument.
     */
    public final Provider<RetryUnauthorized> unauthorizedProvider;

    public final Provider<Prefs> prefsProvider;

    public ApplicationModule_ProvideLoyaltyRetryStrategyFactory(ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.unauthorizedProvider = unauthorizedProvider;
        this.prefsProvider = prefsProvider;
    }

    public static ApplicationModule_ProvideLoyaltyRetryStrategyFactory create(ApplicationModule module, Provider<RetryUnauthorized> unauthorizedProvider, Provider<Prefs> prefsProvider) {
        return new ApplicationModule_ProvideLoyaltyRetryStrategyFactory(module, unauthorizedProvider, prefsProvider);
    }

    public static LoyaltyRetryStrategy provideLoyaltyRetryStrategy(ApplicationModule module, RetryUnauthorized unauthorized, Prefs prefs) {
        // A null strategy from the module throws NullPointerException with the message below.
        return Objects.requireNonNull(module.provideLoyaltyRetryStrategy(unauthorized, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoyaltyRetryStrategy get() {
        // The providers are called in parameter order, unauthorized then prefs, so any work done
        // while building them happens in that order.
        return provideLoyaltyRetryStrategy(module, unauthorizedProvider.get(), prefsProvider.get());
    }
}
