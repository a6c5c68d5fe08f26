package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Both fields are typed as Lazy, so the fragment obtains its presenter and view state only when
 * createPresenter() or createViewState() calls get().
 */
public final class BankLinkSelectionFragment_MembersInjector
        implements MembersInjector<BankLinkSelectionFragment> {
    public final nc.a_2<BankLinkSelectionPresenter> presenterProvider;
    public final nc.a_2<BankLinkSelectionViewState> viewStateProvider;

    public BankLinkSelectionFragment_MembersInjector(nc.a_2<BankLinkSelectionPresenter> presenterProvider, nc.a_2<BankLinkSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<BankLinkSelectionFragment> create(nc.a_2<BankLinkSelectionPresenter> presenterProvider, nc.a_2<BankLinkSelectionViewState> viewStateProvider) {
        return new BankLinkSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(BankLinkSelectionFragment instance, Lazy<BankLinkSelectionPresenter> lazyPresenter) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(BankLinkSelectionFragment instance, Lazy<BankLinkSelectionViewState> lazyViewState) {
        instance.viewStateLazy = lazyViewState;
    }

    /**
     * Applies both static setters; either setter can also be called on its own.
     */
    @Override
    public void injectMembers(BankLinkSelectionFragment instance) {
        injectLazyPresenter(instance, fb.a_2.a(this.presenterProvider));
        injectLazyViewState(instance, fb.a_2.a(this.viewStateProvider));
    }
}
