/*
 * Dagger members injector for the activity. It wraps the presenter provider in a DoubleCheck lazy
 * and stores it in lazyPresenter, so no presenter is built until createPresenter calls get().
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParcelTerminalSelectionActivity_MembersInjector implements MembersInjector<ParcelTerminalSelectionActivity> {
  public final Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider;

  public ParcelTerminalSelectionActivity_MembersInjector(
      Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParcelTerminalSelectionActivity> create(
      Provider<ParcelTerminalSelectionActivityPresenter> presenterProvider) {
    return new ParcelTerminalSelectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParcelTerminalSelectionActivity instance) {
    // A new Lazy is made on each injection, and repeated get() calls on that Lazy return the same
    // presenter instance.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(ParcelTerminalSelectionActivity instance,
      Lazy<ParcelTerminalSelectionActivityPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
