package com.raldarel.android.senukai.ui.language;

import dagger.Lazy;
import dagger.MembersInjector;

/**
 * Assigns the presenter and view state to the fragment as Lazy, so nothing is created during
 * injection. The component also calls the static methods directly.
 */
public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  public final nc.a_2<SelectLanguagePresenter> presenterProvider;

  public final nc.a_2<SelectLanguageViewState> viewStateProvider;

  public SelectLanguageFragment_MembersInjector(nc.a_2<SelectLanguagePresenter> presenterProvider,
      nc.a_2<SelectLanguageViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      nc.a_2<SelectLanguagePresenter> presenterProvider,
      nc.a_2<SelectLanguageViewState> viewStateProvider) {
    return new SelectLanguageFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
    injectLazyViewState(instance, fb.a_2.a(viewStateProvider));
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
