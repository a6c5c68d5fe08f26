/*
 * Puts a presenter into a CategoryFragment's presenterLazy field as a Lazy. The Lazy wraps the
 * given provider, so the CategoryPresenter is only built when the fragment first calls get(), and
 * later calls return that same instance.
 */
package com.raldarel.android.senukai.ui.categories;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  public final Provider<CategoryPresenter> presenterProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryPresenter> presenterProvider) {
    return new CategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each call wraps the provider in a new DoubleCheck lazy, so every injected fragment caches
    // its own presenter rather than sharing one.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      CategoryFragment instance, Lazy<CategoryPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
