package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the fragment's Lazy presenter and view state fields from their providers.
 */
public final class CitySelectionFragment_MembersInjector implements MembersInjector<CitySelectionFragment> {

  public final nc.a_2<CityListSelectionPresenter> presenterProvider;

  public final nc.a_2<CityListSelectionViewState> viewStateProvider;

  public CitySelectionFragment_MembersInjector(
      nc.a_2<CityListSelectionPresenter> presenterProvider,
      nc.a_2<CityListSelectionViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionFragment> create(
      nc.a_2<CityListSelectionPresenter> presenterProvider,
      nc.a_2<CityListSelectionViewState> viewStateProvider) {
    return new CitySelectionFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionFragment instance) {
    // Both fields must be set before createPresenter or createViewState runs, because those call
    // get on them.
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
  }

  /**
   * The field is written directly, so it must not become private.
   */
  public static void injectLazyPresenter(CitySelectionFragment instance,
      Lazy<CityListSelectionPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionFragment instance,
      Lazy<CityListSelectionViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
