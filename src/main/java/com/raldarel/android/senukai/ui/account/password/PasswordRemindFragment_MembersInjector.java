/*
 * Sets the fragment's presenterLazy field from a presenter provider, wrapping the provider so the
 * presenter is built at most once per fragment, on first get, rather than when injection runs.
 */
package com.raldarel.android.senukai.ui.account.password;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PasswordRemindFragment}
 */
public final class PasswordRemindFragment_MembersInjector
    implements MembersInjector<PasswordRemindFragment> {
  public final Provider<PasswordRemindPresenter> presenterProvider;

  public PasswordRemindFragment_MembersInjector(Provider<PasswordRemindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordRemindFragment> create(
      Provider<PasswordRemindPresenter> presenterProvider) {
    return new PasswordRemindFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(PasswordRemindFragment instance,
      Lazy<PasswordRemindPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  @Override
  public void injectMembers(PasswordRemindFragment instance) {
    // DoubleCheck.lazy caches the first value from the provider, so repeated get calls on the
    // fragment return the same presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }
}
