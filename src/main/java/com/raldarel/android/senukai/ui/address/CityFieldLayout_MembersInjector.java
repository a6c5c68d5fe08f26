package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Fills both lazy fields. Neither the presenter nor the view state is created until
 * createPresenter or createViewState calls get().
 */
public final class CityFieldLayout_MembersInjector implements MembersInjector<CityFieldLayout> {
  public final nc.a_2<CityFieldPresenter> presenterProvider;

  public final nc.a_2<CityFieldViewState> viewStateProvider;

  public CityFieldLayout_MembersInjector(nc.a_2<CityFieldPresenter> presenterProvider,
      nc.a_2<CityFieldViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CityFieldLayout> create(
      nc.a_2<CityFieldPresenter> presenterProvider,
      nc.a_2<CityFieldViewState> viewStateProvider) {
    return new CityFieldLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(CityFieldLayout instance,
      Lazy<CityFieldPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }

  public static void injectLazyViewState(CityFieldLayout instance,
      Lazy<CityFieldViewState> lazyViewState) {
    instance.lazyViewState = lazyViewState;
  }

  @Override
  public void injectMembers(CityFieldLayout instance) {
    // Both calls only assign fields, so their order does not matter.
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
  }
}
