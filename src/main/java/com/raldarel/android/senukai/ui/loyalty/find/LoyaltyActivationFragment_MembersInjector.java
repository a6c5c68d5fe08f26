package com.raldarel.android.senukai.ui.loyalty.find;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class LoyaltyActivationFragment_MembersInjector implements MembersInjector<LoyaltyActivationFragment> {
    public final Provider<LoyaltyActivationPresenter> presenterProvider;

    public LoyaltyActivationFragment_MembersInjector(Provider<LoyaltyActivationPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<LoyaltyActivationFragment> create(Provider<LoyaltyActivationPresenter> provider) {
        return new LoyaltyActivationFragment_MembersInjector(provider);
    }

    public static void injectLazyPresenter(LoyaltyActivationFragment loyaltyActivationFragment, Lazy<LoyaltyActivationPresenter> lazy) {
        loyaltyActivationFragment.presenterLazy = lazy;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LoyaltyActivationFragment loyaltyActivationFragment) {
        injectLazyPresenter(loyaltyActivationFragment, DoubleCheck.lazy(this.presenterProvider));
    }
}
