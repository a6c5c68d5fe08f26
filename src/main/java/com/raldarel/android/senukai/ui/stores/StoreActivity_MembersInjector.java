/*
 * Sets the Lazy presenter and view state fields of StoreActivity. injectMembers wraps each
 * provider in DoubleCheck.lazy, so nothing is created until the activity calls get, and each Lazy
 * then returns its first result; the static setters let the stores component pass in Lazies it
 * built itself.
 */
package com.raldarel.android.senukai.ui.stores;

import com.raldarel.android.senukai.base.location.LocationPresenter;
import com.raldarel.android.senukai.base.location.LocationView;
import com.raldarel.android.senukai.base.location.LocationViewState;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StoreActivity_MembersInjector implements MembersInjector<StoreActivity> {
  public final Provider<LocationPresenter> presenterProvider;

  public final Provider<LocationViewState<LocationView>> viewStateProvider;

  public StoreActivity_MembersInjector(
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<StoreActivity> create(
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewState<LocationView>> viewStateProvider) {
    return new StoreActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  /**
   * Creates a new pair of Lazies on each call, so injecting the same activity twice replaces its
   * fields with fresh, unresolved Lazies.
   */
  @Override
  public void injectMembers(StoreActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(StoreActivity instance,
      Lazy<LocationPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(StoreActivity instance,
      Lazy<LocationViewState<LocationView>> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
