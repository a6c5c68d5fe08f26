/*
 * Dagger members injector for ConfirmationFragment. It holds providers for the presenter and view
 * state. injectMembers wraps each provider in a DoubleCheck lazy and assigns it to the fragment's
 * fields. Because of the wrapping, each provider is called only when the fragment first uses
 * get(), and at most once per injection.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {

    public final Provider<ConfirmationPresenter> presenterProvider;
    public final Provider<ConfirmationViewState> viewStateProvider;

    public ConfirmationFragment_MembersInjector(
            Provider<ConfirmationPresenter> presenterProvider,
            Provider<ConfirmationViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<ConfirmationFragment> create(
            Provider<ConfirmationPresenter> presenterProvider,
            Provider<ConfirmationViewState> viewStateProvider) {
        return new ConfirmationFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    @Override
    public void injectMembers(ConfirmationFragment instance) {
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }

    /**
     * The static setters assign the fragment fields directly, so those fields need at least
     * package access.
     */
    public static void injectLazyPresenter(ConfirmationFragment instance, Lazy<ConfirmationPresenter> lazyPresenter) {
        instance.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(ConfirmationFragment instance, Lazy<ConfirmationViewState> lazyViewState) {
        instance.lazyViewState = lazyViewState;
    }
}
