/*
 * Fills the activity's two Lazy fields. injectMembers wraps each provider in DoubleCheck.lazy, so
 * nothing is created until the activity first calls get, and after that each Lazy returns the same
 * instance. The component calls the static inject methods directly with its own Lazy objects.
 */
package com.raldarel.android.senukai.ui.smartcard;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class SmartCardActivity_MembersInjector implements MembersInjector<SmartCardActivity> {
  public final Provider<SmartCardPresenter> presenterProvider;

  public final Provider<SmartCardViewState> viewStateProvider;

  public SmartCardActivity_MembersInjector(Provider<SmartCardPresenter> presenterProvider,
      Provider<SmartCardViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SmartCardActivity> create(
      Provider<SmartCardPresenter> presenterProvider,
      Provider<SmartCardViewState> viewStateProvider) {
    return new SmartCardActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SmartCardActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazySmartCardViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  /**
   * Assigns the field directly, so presenterLazy and viewStateLazy in the activity must stay
   * accessible from this package.
   */
  public static void injectLazyPresenter(SmartCardActivity instance, Lazy<SmartCardPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazySmartCardViewState(SmartCardActivity instance,
      Lazy<SmartCardViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
