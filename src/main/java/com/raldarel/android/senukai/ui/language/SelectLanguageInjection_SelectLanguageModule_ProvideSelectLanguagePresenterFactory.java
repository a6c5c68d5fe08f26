/*
 * Supplies SelectLanguagePresenter instances for injection by taking a logger, a language
 * repository and preferences from their providers and passing them to the module's provide method.
 * get() resolves the three dependencies and delegates to the static
 * provideSelectLanguagePresenter. That method turns a null result from the module into a
 * NullPointerException instead of handing null on.
 */
package com.raldarel.android.senukai.ui.language;

import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory implements Provider<SelectLanguagePresenter> {
    public final SelectLanguageInjection.SelectLanguageModule module;
    public final Provider<AnalyticsLogger> loggerProvider;
    public final Provider<LanguageRepository> repositoryProvider;
    public final Provider<Prefs> prefsProvider;

    public SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(SelectLanguageInjection.SelectLanguageModule module, Provider<AnalyticsLogger> loggerProvider, Provider<LanguageRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public SelectLanguagePresenter get() {
        // Each call asks every provider again, so whether presenters or their dependencies are
        // shared depends on the providers given, not on this class.
        return provideSelectLanguagePresenter(this.module, this.loggerProvider.get(), this.repositoryProvider.get(), this.prefsProvider.get());
    }

    /**
     * Static shorthand for the constructor; the providers are stored as given, without checks.
     */
    public static SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory create(SelectLanguageInjection.SelectLanguageModule module, Provider<AnalyticsLogger> loggerProvider, Provider<LanguageRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
        return new SelectLanguageInjection_SelectLanguageModule_ProvideSelectLanguagePresenterFactory(module, loggerProvider, repositoryProvider, prefsProvider);
    }

    /**
     * Also callable without a factory instance, with dependencies the caller has already resolved.
     */
    public static SelectLanguagePresenter provideSelectLanguagePresenter(SelectLanguageInjection.SelectLanguageModule instance, AnalyticsLogger logger, LanguageRepository repository, Prefs prefs) {
        return Objects.requireNonNull(instance.provideSelectLanguagePresenter(logger, repository, prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
