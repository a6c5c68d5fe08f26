/*
 * Supplies PromoSuggestionsPresenter to Dagger. On each get call it pulls an AnalyticsLogger and a
 * PromotionRepository from their providers and passes them to the module's
 * provideSuggestionsPresenter. The static create and provideSuggestionsPresenter methods let
 * callers build the factory or call the module directly without holding an instance.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import com.raldarel.android.senukai.data.repository.PromotionRepository;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory implements Provider<PromoSuggestionsPresenter> {
    public final Provider<AnalyticsLogger> loggerProvider;
    public final PromoSuggestionsInjection.PromoSuggestionsModule module;
    public final Provider<PromotionRepository> repositoryProvider;

    public PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory(PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule, Provider<AnalyticsLogger> loggerProvider, Provider<PromotionRepository> repositoryProvider) {
        this.module = promoSuggestionsModule;
        this.loggerProvider = loggerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory create(PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule, Provider<AnalyticsLogger> loggerProvider, Provider<PromotionRepository> repositoryProvider) {
        return new PromoSuggestionsInjection_PromoSuggestionsModule_ProvideSuggestionsPresenterFactory(promoSuggestionsModule, loggerProvider, repositoryProvider);
    }

    public static PromoSuggestionsPresenter provideSuggestionsPresenter(PromoSuggestionsInjection.PromoSuggestionsModule promoSuggestionsModule, AnalyticsLogger analyticsLogger, PromotionRepository promotionRepository) {
        // A null from the module fails here with a NullPointerException carrying this message, so
        // it never reaches the activity.
        return Objects.requireNonNull(promoSuggestionsModule.provideSuggestionsPresenter(analyticsLogger, promotionRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PromoSuggestionsPresenter get() {
        // The providers are read on every call, so each get goes back to the module. Whether
        // callers share one presenter depends on those providers and on the module, not on this
        // class.
        return provideSuggestionsPresenter(this.module, this.loggerProvider.get(), this.repositoryProvider.get());
    }
}
