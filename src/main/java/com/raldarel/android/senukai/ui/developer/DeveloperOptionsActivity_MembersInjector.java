/*
 * Stores a Lazy presenter in a DeveloperOptionsActivity's lazyPresenter field. injectMembers first
 * wraps the held provider with DoubleCheck.lazy, while the static injectLazyPresenter lets the
 * component pass in its own Lazy directly.
 */
package com.raldarel.android.senukai.ui.developer;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperOptionsActivity_MembersInjector implements MembersInjector<DeveloperOptionsActivity> {
  public final Provider<DeveloperOptionsPresenter> presenterProvider;

  public DeveloperOptionsActivity_MembersInjector(
      Provider<DeveloperOptionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeveloperOptionsActivity> create(
      Provider<DeveloperOptionsPresenter> presenterProvider) {
    return new DeveloperOptionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeveloperOptionsActivity instance) {
    // Each call makes a fresh Lazy, so two injections share one presenter only if
    // presenterProvider is itself memoized.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(DeveloperOptionsActivity instance,
      Lazy<DeveloperOptionsPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
