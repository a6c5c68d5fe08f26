/*
 * Assigns the fragment's two injected Lazy fields from their providers. injectMembers wraps each
 * provider in DoubleCheck.lazy, so the first get on a field creates the instance and later calls
 * return that same one. The static setters write the fields directly, which is why those fields
 * are public on the fragment.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddressEditFragment_MembersInjector implements MembersInjector<AddressEditFragment> {
  public final Provider<AddressEditPresenter> presenterProvider;

  public final Provider<AddressEditViewState> viewStateProvider;

  public AddressEditFragment_MembersInjector(Provider<AddressEditPresenter> presenterProvider,
      Provider<AddressEditViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<AddressEditFragment> create(
      Provider<AddressEditPresenter> presenterProvider,
      Provider<AddressEditViewState> viewStateProvider) {
    return new AddressEditFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(AddressEditFragment instance) {
    // Every injection creates new Lazy wrappers, so each fragment instance memoizes its own
    // presenter and view state.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(AddressEditFragment instance,
      Lazy<AddressEditPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(AddressEditFragment instance,
      Lazy<AddressEditViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
