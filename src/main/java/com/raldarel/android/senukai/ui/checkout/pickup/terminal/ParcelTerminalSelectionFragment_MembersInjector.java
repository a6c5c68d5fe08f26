/*
 * Dagger members injector for the fragment. It wraps the presenter provider and the view-state
 * provider each in a DoubleCheck lazy and assigns them to lazyPresenter and lazyViewState. Neither
 * object is built until createPresenter or createViewState calls get().
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParcelTerminalSelectionFragment_MembersInjector implements MembersInjector<ParcelTerminalSelectionFragment> {
  /**
   * Source of the fragment's presenter, read only through the Lazy created in injectMembers.
   */
  public final Provider<ParcelTerminalSelectionPresenter> presenterProvider;

  /**
   * Source of the fragment's Mosby view state, also read only through a Lazy.
   */
  public final Provider<ParcelTerminalSelectionViewState> viewStateProvider;

  public ParcelTerminalSelectionFragment_MembersInjector(
      Provider<ParcelTerminalSelectionPresenter> presenterProvider,
      Provider<ParcelTerminalSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<ParcelTerminalSelectionFragment> create(
      Provider<ParcelTerminalSelectionPresenter> presenterProvider,
      Provider<ParcelTerminalSelectionViewState> viewStateProvider) {
    return new ParcelTerminalSelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(ParcelTerminalSelectionFragment instance) {
    // A new Lazy is created for each injection; repeated get() calls on it return the same
    // instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(ParcelTerminalSelectionFragment instance,
      Lazy<ParcelTerminalSelectionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(ParcelTerminalSelectionFragment instance,
      Lazy<ParcelTerminalSelectionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
