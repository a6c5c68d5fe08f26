/*
 * Fills BillPaymentFragment's two Lazy fields from Dagger providers. injectMembers wraps each
 * provider in DoubleCheck.lazy: the fragment's first get() calls the provider, and later calls
 * return that same instance. Each injection therefore yields one presenter and one view state,
 * created only when Mosby first asks for them.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BillPaymentFragment_MembersInjector
        implements MembersInjector<BillPaymentFragment> {

    public final Provider<BillPaymentPresenter> presenterProvider;
    public final Provider<BillPaymentViewState> viewStateProvider;

    public BillPaymentFragment_MembersInjector(Provider<BillPaymentPresenter> presenterProvider,
                                               Provider<BillPaymentViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<BillPaymentFragment> create(Provider<BillPaymentPresenter> presenterProvider,
                                                              Provider<BillPaymentViewState> viewStateProvider) {
        return new BillPaymentFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    public static void injectLazyPresenter(BillPaymentFragment instance,
                                           Lazy<BillPaymentPresenter> presenterLazy) {
        instance.presenterLazy = presenterLazy;
    }

    public static void injectLazyViewState(BillPaymentFragment instance,
                                           Lazy<BillPaymentViewState> viewStateLazy) {
        instance.viewStateLazy = viewStateLazy;
    }

    @Override
    public void injectMembers(BillPaymentFragment instance) {
        // The static inject methods assign the fragment's public fields directly, so those fields
        // must not be private.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }
}
