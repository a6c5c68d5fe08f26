/*
 * Dagger members injector for SummaryFragment. It fills three fields from their providers: the
 * presenter and view state as DoubleCheck Lazies, and the address repository as an instance
 * fetched during injection. The static inject methods each set one field, and injectMembers calls
 * them in turn.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import com.raldarel.android.senukai.data.repository.AddressRepository;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  public final Provider<SummaryPresenter> presenterProvider;

  public final Provider<SummaryViewState> viewStateProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public SummaryFragment_MembersInjector(
      Provider<SummaryPresenter> presenterProvider,
      Provider<SummaryViewState> viewStateProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<SummaryPresenter> presenterProvider,
      Provider<SummaryViewState> viewStateProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new SummaryFragment_MembersInjector(
        presenterProvider, viewStateProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // Each DoubleCheck Lazy builds its object on the first get and returns that same object
    // afterwards, so createPresenter and createViewState share one instance each per injection.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
    // Unlike the other two fields, the repository is resolved right away at injection time rather
    // than on first use.
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  public static void injectLazyPresenter(
      SummaryFragment instance, Lazy<SummaryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(
      SummaryFragment instance, Lazy<SummaryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  public static void injectAddressRepository(
      SummaryFragment instance, AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
