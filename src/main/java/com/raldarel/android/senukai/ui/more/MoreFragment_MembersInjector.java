/*
 * Injects a MorePresenter into MoreFragment's public presenter field, taking a value from the
 * provider on each injectMembers call. The static injectPresenter lets a component assign a
 * presenter it has already obtained.
 */
package com.raldarel.android.senukai.ui.more;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  public final Provider<MorePresenter> presenterProvider;

  public MoreFragment_MembersInjector(Provider<MorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<MorePresenter> presenterProvider) {
    return new MoreFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MoreFragment instance, MorePresenter presenter) {
    instance.presenter = presenter;
  }
}
