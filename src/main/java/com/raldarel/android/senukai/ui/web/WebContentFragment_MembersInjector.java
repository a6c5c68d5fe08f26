/*
 * Dagger members injector that sets WebContentFragment's presenterLazy field. Each injectMembers
 * call wraps the presenter provider in DoubleCheck.lazy, so the presenter is created on the first
 * get() and the same instance is returned afterward for that fragment.
 */
package com.raldarel.android.senukai.ui.web;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class WebContentFragment_MembersInjector implements MembersInjector<WebContentFragment> {
  public final Provider<WebContentPresenter> presenterProvider;

  public WebContentFragment_MembersInjector(Provider<WebContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebContentFragment> create(
      Provider<WebContentPresenter> presenterProvider) {
    return new WebContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebContentFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      WebContentFragment instance, Lazy<WebContentPresenter> lazyPresenter) {
    // Writes the field directly, which requires presenterLazy to stay non-private.
    instance.presenterLazy = lazyPresenter;
  }
}
