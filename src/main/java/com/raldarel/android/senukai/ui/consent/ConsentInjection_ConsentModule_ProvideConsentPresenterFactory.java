/*
 * Supplies a consent presenter by pulling the logger, user repository and feature flags from their
 * providers and passing them to the module's provide method. Each get builds a new presenter. Any
 * caching is left to whoever wraps this provider.
 */
package com.raldarel.android.senukai.ui.consent;

import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.utils.Features;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;
import javax.inject.Provider;

public final class ConsentInjection_ConsentModule_ProvideConsentPresenterFactory implements Provider<ConsentPresenter> {
    public final Provider<AnalyticsLogger> loggerProvider;
    public final ConsentInjection.ConsentModule module;
    public final Provider<Features> featuresProvider;
    public final Provider<UserRepository> repositoryProvider;

    public ConsentInjection_ConsentModule_ProvideConsentPresenterFactory(ConsentInjection.ConsentModule consentModule, Provider<AnalyticsLogger> loggerProvider, Provider<UserRepository> repositoryProvider, Provider<Features> featuresProvider) {
        this.module = consentModule;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.featuresProvider = featuresProvider;
    }

    public static ConsentInjection_ConsentModule_ProvideConsentPresenterFactory create(ConsentInjection.ConsentModule consentModule, Provider<AnalyticsLogger> loggerProvider, Provider<UserRepository> repositoryProvider, Provider<Features> featuresProvider) {
        return new ConsentInjection_ConsentModule_ProvideConsentPresenterFactory(consentModule, loggerProvider, repositoryProvider, featuresProvider);
    }

    /**
     * This static form lets callers that already hold the three dependencies skip the providers.
     */
    public static ConsentPresenter provideConsentPresenter(ConsentInjection.ConsentModule consentModule, AnalyticsLogger analyticsLogger, UserRepository userRepository, Features features) {
        ConsentPresenter presenter = consentModule.provideConsentPresenter(analyticsLogger, userRepository, features);
        // A null from the module fails here with a NullPointerException carrying this message,
        // instead of reaching the activity later.
        Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public ConsentPresenter get() {
        // All three dependencies are fetched on every call, in logger, repository, features order,
        // before the module method runs.
        return provideConsentPresenter(this.module, this.loggerProvider.get(), this.repositoryProvider.get(), this.featuresProvider.get());
    }
}
