/*
 * Injects the city list fragment by wrapping its presenter and view-state providers in DoubleCheck
 * lazies, which create an instance on the first get and reuse it afterwards. The static setters
 * write the fragment's public fields directly. create and the constructor only store the two
 * providers, and nothing is built until a lazy is first read.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CitySelectionFragment_MembersInjector implements MembersInjector<CitySelectionFragment> {

  public final Provider<CityListSelectionPresenter> presenterProvider;

  public final Provider<CityListSelectionViewState> viewStateProvider;

  public CitySelectionFragment_MembersInjector(
      Provider<CityListSelectionPresenter> presenterProvider,
      Provider<CityListSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionFragment> create(
      Provider<CityListSelectionPresenter> presenterProvider,
      Provider<CityListSelectionViewState> viewStateProvider) {
    return new CitySelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionFragment instance) {
    // createPresenter and createViewState call get on these lazies, so each returns a single
    // instance per injection.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CitySelectionFragment instance,
      Lazy<CityListSelectionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionFragment instance,
      Lazy<CityListSelectionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
