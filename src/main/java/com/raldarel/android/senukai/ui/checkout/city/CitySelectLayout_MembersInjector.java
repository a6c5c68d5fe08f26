/*
 * Fills CitySelectLayout's two injected fields with lazy handles around the presenter and
 * view-state providers. injectMembers wraps each provider with DoubleCheck.lazy, so the provider
 * is called at most once, on the first get, and later gets return that same object. The static
 * injectors only assign the fields.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CitySelectLayout_MembersInjector implements MembersInjector<CitySelectLayout> {
  public final Provider<CitySelectPresenter> presenterProvider;

  public final Provider<CitySelectViewState> viewStateProvider;

  public CitySelectLayout_MembersInjector(Provider<CitySelectPresenter> presenterProvider,
      Provider<CitySelectViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<CitySelectLayout> create(
      Provider<CitySelectPresenter> presenterProvider,
      Provider<CitySelectViewState> viewStateProvider) {
    return new CitySelectLayout_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(CitySelectLayout instance) {
    // Wrapping happens on each injectMembers call, so each injected layout gets its own lazy
    // handles. Whether layouts share objects depends on the providers.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(CitySelectLayout instance,
      Lazy<CitySelectPresenter> lazyPresenter) {
    instance.presenterLazy = lazyPresenter;
  }

  public static void injectLazyViewState(CitySelectLayout instance,
      Lazy<CitySelectViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
