/*
 * Performs field injection for PaymentMethodSelectionFragment, assigning its public presenterLazy
 * and viewStateLazy fields from the two providers. Each is wrapped with DoubleCheck.lazy, so the
 * presenter or view state is created on the first get() and the same instance is returned
 * afterwards; the fragment makes those calls in createPresenter and createViewState.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentMethodSelectionFragment_MembersInjector
        implements MembersInjector<PaymentMethodSelectionFragment> {

    public final Provider<PaymentMethodSelectionPresenter> presenterProvider;

    public final Provider<PaymentMethodSelectionViewState> viewStateProvider;

    public PaymentMethodSelectionFragment_MembersInjector(
            Provider<PaymentMethodSelectionPresenter> presenterProvider,
            Provider<PaymentMethodSelectionViewState> viewStateProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<PaymentMethodSelectionFragment> create(
            Provider<PaymentMethodSelectionPresenter> presenterProvider,
            Provider<PaymentMethodSelectionViewState> viewStateProvider) {
        return new PaymentMethodSelectionFragment_MembersInjector(
                presenterProvider,
                viewStateProvider);
    }

    public static void injectLazyPresenter(
            PaymentMethodSelectionFragment instance,
            Lazy<PaymentMethodSelectionPresenter> lazyPresenter
    ) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectLazyViewState(
            PaymentMethodSelectionFragment instance,
            Lazy<PaymentMethodSelectionViewState> lazyViewState
    ) {
        instance.viewStateLazy = lazyViewState;
    }

    @Override
    public void injectMembers(PaymentMethodSelectionFragment instance) {
        // Both are wrapped instead of resolved here, so nothing is built until the fragment asks
        // for it.
        injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    }
}
