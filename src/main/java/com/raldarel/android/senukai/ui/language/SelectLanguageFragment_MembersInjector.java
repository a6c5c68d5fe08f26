/*
 * Fills the fragment's presenter and view state fields from providers, wrapping each in
 * DoubleCheck.lazy so nothing is created until the fragment first asks. injectMembers sets both
 * fields, while the static helpers let a component set each one alone, as
 * DaggerSelectLanguageInjection_Component does.
 */
package com.raldarel.android.senukai.ui.language;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  public final Provider<SelectLanguagePresenter> presenterProvider;

  public final Provider<SelectLanguageViewState> viewStateProvider;

  public SelectLanguageFragment_MembersInjector(Provider<SelectLanguagePresenter> presenterProvider,
      Provider<SelectLanguageViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      Provider<SelectLanguagePresenter> presenterProvider,
      Provider<SelectLanguageViewState> viewStateProvider) {
    return new SelectLanguageFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Each injectMembers call makes new Lazy wrappers, so the remembered value belongs to one
    // injection, not to the injector.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(SelectLanguageFragment instance,
      Lazy<SelectLanguagePresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(SelectLanguageFragment instance,
      Lazy<SelectLanguageViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
