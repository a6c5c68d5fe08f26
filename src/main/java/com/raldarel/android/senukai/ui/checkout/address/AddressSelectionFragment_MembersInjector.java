/*
 * Supplies AddressSelectionFragment's presenter and view state as Dagger Lazy values.
 * injectMembers wraps each Provider with DoubleCheck.lazy, so nothing is built until the fragment
 * calls get, and each Lazy then keeps returning its first instance. It must run before the
 * fragment's createPresenter or createViewState, which dereference these fields.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddressSelectionFragment_MembersInjector implements MembersInjector<AddressSelectionFragment> {

    public final Provider<AddressSelectionPresenter> presenterProvider;

    public final Provider<AddressSelectionViewState> viewStateProvider;

    public AddressSelectionFragment_MembersInjector(Provider<AddressSelectionPresenter> presenterProvider, Provider<AddressSelectionViewState> viewStateProvider) {
        this.presenterProvider = presenterProvider;

        this.viewStateProvider = viewStateProvider;
    }

    public static MembersInjector<AddressSelectionFragment> create(Provider<AddressSelectionPresenter> presenterProvider, Provider<AddressSelectionViewState> viewStateProvider) {
        return new AddressSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
    }

    /**
     * Static, so callers can set the field without an injector instance.
     */
    public static void injectLazyPresenter(AddressSelectionFragment addressSelectionFragment, Lazy<AddressSelectionPresenter> lazyPresenter) {
        addressSelectionFragment.lazyPresenter = lazyPresenter;
    }

    public static void injectLazyViewState(AddressSelectionFragment addressSelectionFragment, Lazy<AddressSelectionViewState> lazyViewState) {
        addressSelectionFragment.lazyViewState = lazyViewState;
    }

    @Override
    public void injectMembers(AddressSelectionFragment addressSelectionFragment) {
        injectLazyPresenter(addressSelectionFragment, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(addressSelectionFragment, DoubleCheck.lazy(this.viewStateProvider));
    }
}
