/*
 * Fills a BankLinkSelectionFragment's presenterLazy and viewStateLazy fields. injectMembers wraps
 * each provider in DoubleCheck.lazy, so nothing is created at injection time. Each Lazy then
 * returns the same instance on every get after the first. The static setters just assign a ready
 * Lazy and can be called without an instance of this class.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class BankLinkSelectionFragment_MembersInjector
        implements MembersInjector<BankLinkSelectionFragment> {
    public final Provider<BankLinkSelectionPresenter> presenterProvider;
    public final Provider<BankLinkSelectionViewState> viewStateProvider;

    public BankLinkSelectionFragment_MembersInjector(Provider<BankLinkSelectionPresenter> presenterProvider, Provider<BankLinkSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<BankLinkSelectionFragment> create(Provider<BankLinkSelectionPresenter> presenterProvider, Provider<BankLinkSelectionViewState> viewStateProvider) {
        return new BankLinkSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(BankLinkSelectionFragment instance, Lazy<BankLinkSelectionPresenter> lazyPresenter) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(BankLinkSelectionFragment instance, Lazy<BankLinkSelectionViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }

    @Override
    public void injectMembers(BankLinkSelectionFragment instance) {
        // Must run before Mosby calls createPresenter or createViewState, which dereference these
        // fields.
        injectLazyPresenter(instance, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(this.viewStateProvider));
    }
}
