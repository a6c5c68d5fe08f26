/*
 * Sets the activity's presenterLazy field from a provider. DoubleCheck.lazy wraps the provider, so
 * the presenter is built on the first get() and the same instance comes back on later calls. As a
 * result, no presenter exists until createPresenter asks for one.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoyaltyActivationActivity_MembersInjector implements MembersInjector<LoyaltyActivationActivity> {
    public final Provider<LoyaltyActivationContainerPresenter> presenterProvider;

    public LoyaltyActivationActivity_MembersInjector(Provider<LoyaltyActivationContainerPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<LoyaltyActivationActivity> create(Provider<LoyaltyActivationContainerPresenter> provider) {
        return new LoyaltyActivationActivity_MembersInjector(provider);
    }

    public static void injectLazyPresenter(LoyaltyActivationActivity loyaltyActivationActivity, Lazy<LoyaltyActivationContainerPresenter> lazy) {
        loyaltyActivationActivity.presenterLazy = lazy;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LoyaltyActivationActivity loyaltyActivationActivity) {
        // Each call wraps the provider in a new Lazy, so caching happens per injected activity.
        injectLazyPresenter(loyaltyActivationActivity, DoubleCheck.lazy(this.presenterProvider));
    }
}
