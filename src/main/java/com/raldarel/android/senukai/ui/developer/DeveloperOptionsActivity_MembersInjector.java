package com.raldarel.android.senukai.ui.developer;

import dagger.Lazy;
import dagger.MembersInjector;

import nc.a_2;

/**
 * Sets the activity's lazyPresenter field from a presenter provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsActivity_MembersInjector implements MembersInjector<DeveloperOptionsActivity> {
  public final a_2<DeveloperOptionsPresenter> presenterProvider;

  public DeveloperOptionsActivity_MembersInjector(
      a_2<DeveloperOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeveloperOptionsActivity> create(
      a_2<DeveloperOptionsPresenter> presenterProvider) {
    return new DeveloperOptionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsActivity instance) {
    // Only a Lazy is stored. The presenter itself is not created during injection.
    injectLazyPresenter(instance, fb.a_2.a(presenterProvider));
  }

  // Overwrites any existing lazyPresenter on the instance.
  public static void injectLazyPresenter(DeveloperOptionsActivity instance,
      Lazy<DeveloperOptionsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
