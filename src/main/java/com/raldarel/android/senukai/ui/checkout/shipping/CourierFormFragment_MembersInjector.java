/*
 * Fills CourierFormFragment's injectable fields for Dagger. It keeps four Providers. injectMembers
 * first fills the base form's presenter and view-state fields through
 * BaseFormFragment_MembersInjector, then the fragment's own presenterLazy and addressRepository.
 * The three presenter and view-state providers are wrapped in DoubleCheck.lazy, so each resolves
 * on first get and is then reused for that fragment. The address repository is fetched at once.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import com.raldarel.android.senukai.base.form.BaseFormFragment_MembersInjector;
import com.raldarel.android.senukai.base.form.BaseFormPresenter;
import com.raldarel.android.senukai.base.form.BaseFormViewState;
import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CourierFormFragment_MembersInjector implements
		MembersInjector<CourierFormFragment> {
	public final Provider<BaseFormPresenter> baseFormPresenterProvider;
	public final Provider<BaseFormViewState> baseFormViewStateProvider;
	public final Provider<CourierFormPresenter> courierFormPresenterProvider;
	public final Provider<AddressRepository> addressRepositoryProvider;

	public CourierFormFragment_MembersInjector(
			Provider<BaseFormPresenter> baseFormPresenterProvider,
			Provider<BaseFormViewState> baseFormViewStateProvider,
			Provider<CourierFormPresenter> courierFormPresenterProvider,
			Provider<AddressRepository> addressRepositoryProvider) {
		this.baseFormPresenterProvider = baseFormPresenterProvider;
		this.baseFormViewStateProvider = baseFormViewStateProvider;
		this.courierFormPresenterProvider = courierFormPresenterProvider;
		this.addressRepositoryProvider = addressRepositoryProvider;
	}

	/**
	 * Static entry point that builds the injector from the same four providers as the constructor.
	 */
	public static MembersInjector<CourierFormFragment> create(
			Provider<BaseFormPresenter> baseFormPresenterProvider,
			Provider<BaseFormViewState> baseFormViewStateProvider,
			Provider<CourierFormPresenter> courierFormPresenterProvider,
			Provider<AddressRepository> addressRepositoryProvider) {
		return new CourierFormFragment_MembersInjector(
				baseFormPresenterProvider, baseFormViewStateProvider,
				courierFormPresenterProvider, addressRepositoryProvider);
	}

	@Override
	public void injectMembers(CourierFormFragment instance) {
		// Fields of the base fragment are filled before the subclass's own.
		BaseFormFragment_MembersInjector.injectLazyPresenter(instance,
				DoubleCheck.lazy(baseFormPresenterProvider));
		BaseFormFragment_MembersInjector.injectLazyViewState(instance,
				DoubleCheck.lazy(baseFormViewStateProvider));
		injectLazyPresenter(instance,
				DoubleCheck.lazy(courierFormPresenterProvider));
		// Unlike the others, the repository is resolved at injection time, not on first use.
		injectAddressRepository(instance, addressRepositoryProvider.get());
	}

	public static void injectLazyPresenter(CourierFormFragment instance,
			Lazy<CourierFormPresenter> lazyPresenter) {
		// Assigns the field directly, which is why presenterLazy cannot be private.
		instance.presenterLazy = lazyPresenter;
	}

	public static void injectAddressRepository(CourierFormFragment instance,
			AddressRepository addressRepository) {
		// The same direct assignment applies to addressRepository, which must stay accessible from
		// this class.
		instance.addressRepository = addressRepository;
	}
}
