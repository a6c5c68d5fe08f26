package com.raldarel.android.senukai.ui.checkout.summary;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fields receive Lazy wrappers, so neither object is built during injection. The fragment resolves
 * them in createPresenter and createViewState.
 */
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {

    public final nc.a_2<ConfirmationPresenter> presenterProvider;
    public final nc.a_2<ConfirmationViewState> viewStateProvider;

    public ConfirmationFragment_MembersInjector(
            nc.a_2<ConfirmationPresenter> presenterProvider,
            nc.a_2<ConfirmationViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<ConfirmationFragment> create(
            nc.a_2<ConfirmationPresenter> presenterProvider,
            nc.a_2<ConfirmationViewState> viewStateProvider) {
        return new ConfirmationFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(ConfirmationFragment instance) {
        injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
        injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
    }

    /**
     * Plain field assignments; they overwrite whatever the fragment held before.
     */
    public static void injectLazyPresenter(ConfirmationFragment instance, Lazy<ConfirmationPresenter> lazyPresenter) {
        instance.presenterProvider = lazyPresenter;
    }

    public static void injectLazyViewState(ConfirmationFragment instance, Lazy<ConfirmationViewState> lazyViewState) {
        instance.viewStateProvider = lazyViewState;
    }
}
