/*
 * Performs field injection for PaymentInfoFormFragment, holding one Provider per dependency. On
 * injectMembers it fills the base form fragment's lazy presenter and view state, then this
 * fragment's own lazy presenter and address repository. Presenters and view state are wrapped with
 * DoubleCheck.lazy, so each is created on its first get() and then reused, while the address
 * repository is fetched right away. The fragment's fields are public so these static setters can
 * assign them from another class.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentInfoFormFragment_MembersInjector
        implements MembersInjector<PaymentInfoFormFragment> {

    /**
     * Feeds the base class's lazy presenter slot, separate from lazyPresenterProvider, which feeds
     * the fragment's own presenterLazy.
     */
    public final Provider<BaseFormPresenter> presenterProvider;

    public final Provider<BaseFormViewState> viewStateProvider;

    public final Provider<PaymentInfoFormPresenter> lazyPresenterProvider;

    public final Provider<AddressRepository> addressRepositoryProvider;

    public PaymentInfoFormFragment_MembersInjector(
            Provider<BaseFormPresenter> presenterProvider,
            Provider<BaseFormViewState> viewStateProvider,
            Provider<PaymentInfoFormPresenter> lazyPresenterProvider,
            Provider<AddressRepository> addressRepositoryProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.viewStateProvider = viewStateProvider;
        this.lazyPresenterProvider = lazyPresenterProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
    }

    public static MembersInjector<PaymentInfoFormFragment> create(
            Provider<BaseFormPresenter> presenterProvider,
            Provider<BaseFormViewState> viewStateProvider,
            Provider<PaymentInfoFormPresenter> lazyPresenterProvider,
            Provider<AddressRepository> addressRepositoryProvider) {
        return new PaymentInfoFormFragment_MembersInjector(
                presenterProvider,
                viewStateProvider,
                lazyPresenterProvider,
                addressRepositoryProvider);
    }

    public static void injectLazyPresenter(
            PaymentInfoFormFragment instance,
            Lazy<PaymentInfoFormPresenter> lazyPresenter
    ) {
        instance.presenterLazy = lazyPresenter;
    }

    public static void injectAddressRepository(
            PaymentInfoFormFragment instance,
            AddressRepository addressRepository
    ) {
        instance.addressRepository = addressRepository;
    }

    @Override
    public void injectMembers(PaymentInfoFormFragment instance) {
        // Base class members are injected first, through the base injector, before this class's
        // own fields.
        BaseFormFragment_MembersInjector
                .injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
        BaseFormFragment_MembersInjector
                .injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
        injectLazyPresenter(instance, DoubleCheck.lazy(lazyPresenterProvider));
        // Resolved immediately instead of wrapped, so updateAddress can use the repository without
        // a get() call.
        injectAddressRepository(instance, addressRepositoryProvider.get());
    }
}
