package com.raldarel.android.senukai.ui.checkout.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects Lazy wrappers, so the presenter and view state are created on the first get() rather
 * than at injection.
 */
public final class AddressSelectionFragment_MembersInjector implements MembersInjector<AddressSelectionFragment> {

    public final Provider<AddressSelectionPresenter> presenterProvider;

    public final Provider<AddressSelectionViewState> viewStateProvider;

    public AddressSelectionFragment_MembersInjector(Provider<AddressSelectionPresenter> provider, Provider<AddressSelectionViewState> provider2) {
        this.presenterProvider = provider;

        this.viewStateProvider = provider2;
    }

    public static MembersInjector<AddressSelectionFragment> create(Provider<AddressSelectionPresenter> provider, Provider<AddressSelectionViewState> provider2) {
        return new AddressSelectionFragment_MembersInjector(provider, provider2);
    }

    public static void injectLazyPresenter(AddressSelectionFragment addressSelectionFragment, Lazy<AddressSelectionPresenter> lazy) {
        addressSelectionFragment.presenterProvider = lazy;
    }

    public static void injectLazyViewState(AddressSelectionFragment addressSelectionFragment, Lazy<AddressSelectionViewState> lazy) {
        addressSelectionFragment.viewStateProvider = lazy;
    }

    @Override
    public void injectMembers(AddressSelectionFragment addressSelectionFragment) {
        // Each injection gets its own DoubleCheck lazy, which calls the provider once and caches
        // the value for that fragment.
        injectLazyPresenter(addressSelectionFragment, DoubleCheck.lazy(this.presenterProvider));
        injectLazyViewState(addressSelectionFragment, DoubleCheck.lazy(this.viewStateProvider));
    }
}
