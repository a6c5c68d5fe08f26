package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills the activity's Lazy presenter and view state fields from their providers.
 */
public final class CitySelectionActivity_MembersInjector implements MembersInjector<CitySelectionActivity> {

  public final nc.a_2<CityQueryPresenter> presenterProvider;

  public final nc.a_2<CityQueryViewState> viewStateProvider;

  public CitySelectionActivity_MembersInjector(
      nc.a_2<CityQueryPresenter> presenterProvider,
      nc.a_2<CityQueryViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectionActivity> create(
      nc.a_2<CityQueryPresenter> presenterProvider,
      nc.a_2<CityQueryViewState> viewStateProvider) {
    return new CitySelectionActivity_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectionActivity instance) {
    // Both fields must be set before createPresenter or createViewState runs, because those call
    // get on them.
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
  }

  /**
   * The field is written directly, so it must not become private.
   */
  public static void injectLazyPresenter(CitySelectionActivity instance,
      Lazy<CityQueryPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectionActivity instance,
      Lazy<CityQueryViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }
}
