/*
 * Fills CityFieldLayout's lazy presenter and view state holders from two providers. Each provider
 * is wrapped with DoubleCheck.lazy, so the first get on a holder creates the object and later
 * calls return that same one. A layout therefore keeps one presenter and one view state, and every
 * injected layout gets holders of its own. injectMembers must run, through injectComponent, before
 * createPresenter or createViewState is called.
 */
package com.raldarel.android.senukai.ui.address;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class CityFieldLayout_MembersInjector implements MembersInjector<CityFieldLayout> {
  public final Provider<CityFieldPresenter> presenterProvider;

  public final Provider<CityFieldViewState> viewStateProvider;

  public CityFieldLayout_MembersInjector(Provider<CityFieldPresenter> presenterProvider,
      Provider<CityFieldViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CityFieldLayout> create(
      Provider<CityFieldPresenter> presenterProvider,
      Provider<CityFieldViewState> viewStateProvider) {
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
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
