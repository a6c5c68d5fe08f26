/*
 * Fills the fragment's presenterLazy and viewStateLazy fields from two providers, each wrapped so
 * its object is built on the first get and then cached for that fragment. Injection itself
 * constructs neither, so the presenter and view state come into being only when the fragment's
 * createPresenter and createViewState ask for them.
 */
package com.raldarel.android.senukai.ui.account.profile;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PersonalInfoEditFragment}
 */
public final class PersonalInfoEditFragment_MembersInjector
    implements MembersInjector<PersonalInfoEditFragment> {
  public final Provider<PersonalInfoEditPresenter> presenterProvider;
  public final Provider<PersonalInfoEditViewState> viewStateProvider;

  public PersonalInfoEditFragment_MembersInjector(
      Provider<PersonalInfoEditPresenter> presenterProvider,
      Provider<PersonalInfoEditViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<PersonalInfoEditFragment> create(Provider<PersonalInfoEditPresenter> presenterProvider, Provider<PersonalInfoEditViewState> viewStateProvider) {
    return new PersonalInfoEditFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  public static void injectLazyPresenter(PersonalInfoEditFragment instance,
      Lazy<PersonalInfoEditPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(PersonalInfoEditFragment instance,
      Lazy<PersonalInfoEditViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }

  @Override
  public void injectMembers(PersonalInfoEditFragment instance) {
    // Each field gets its own DoubleCheck wrapper, so the presenter and the view state are cached
    // independently, and a new fragment instance gets fresh wrappers.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }
}
