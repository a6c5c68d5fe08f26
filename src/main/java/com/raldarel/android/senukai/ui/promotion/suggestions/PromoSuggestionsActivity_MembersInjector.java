/*
 * Assigns the activity's presenter holder during injection. injectMembers wraps the presenter
 * provider in DoubleCheck.lazy, so no presenter is built until the activity calls get. Repeated
 * get calls on that holder return the first instance.
 */
package com.raldarel.android.senukai.ui.promotion.suggestions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the activity's lazyPresenter field.
 */
public final class PromoSuggestionsActivity_MembersInjector implements MembersInjector<PromoSuggestionsActivity> {
    public final Provider<PromoSuggestionsPresenter> presenterProvider;

    public PromoSuggestionsActivity_MembersInjector(Provider<PromoSuggestionsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PromoSuggestionsActivity> create(Provider<PromoSuggestionsPresenter> presenterProvider) {
        return new PromoSuggestionsActivity_MembersInjector(presenterProvider);
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectLazyPresenter(PromoSuggestionsActivity promoSuggestionsActivity, Lazy<PromoSuggestionsPresenter> lazy) {
        promoSuggestionsActivity.lazyPresenter = lazy;
    }

    @Override
    public void injectMembers(PromoSuggestionsActivity promoSuggestionsActivity) {
        injectLazyPresenter(promoSuggestionsActivity, DoubleCheck.lazy(this.presenterProvider));
    }
}
