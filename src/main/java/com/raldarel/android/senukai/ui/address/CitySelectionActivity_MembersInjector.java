/*
 * Injects the city search activity by wrapping its presenter and view-state providers in
 * DoubleCheck lazies. Each lazy creates its instance on the first get and returns it on every
 * later get. The two static setters assign the activity's public fields directly and can be used
 * separately from injectMembers.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CitySelectionActivity_MembersInjector implements MembersInjector<CitySelectionActivity> {

  public final Provider<CityQueryPresenter> presenterProvider;

  public final Provider<CityQueryViewState> viewStateProvider;

  public CitySelectionActivity_MembersInjector(
      Provider<CityQueryPresenter> presenterProvider,
      Provider<CityQueryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionActivity> create(
      Provider<CityQueryPresenter> presenterProvider,
      Provider<CityQueryViewState> viewStateProvider) {
    return new CitySelectionActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionActivity instance) {
    // Each injectMembers call wraps fresh lazies, so injecting twice yields separately cached
    // instances.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CitySelectionActivity instance,
      Lazy<CityQueryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionActivity instance,
      Lazy<CityQueryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
