/*
 * Injects PrivacyFragment's presenter field. The provider is wrapped in a DoubleCheck lazy, so the
 * presenter is built on the first get call, and that wrapper returns the same instance after that.
 */
package com.raldarel.android.senukai.ui.account.profile;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  public final Provider<PrivacyPresenter> presenterProvider;

  public PrivacyFragment_MembersInjector(Provider<PrivacyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivacyFragment> create(
      Provider<PrivacyPresenter> presenterProvider) {
    return new PrivacyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    // A new lazy wrapper is made on each injection, so each injected fragment caches its own
    // presenter.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(PrivacyFragment instance, Lazy<PrivacyPresenter> presenter) {
    instance.presenterLazy = presenter;
  }
}
