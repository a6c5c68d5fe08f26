/*
 * Sets the presenter field of WebPayFragment during injection, wrapping the provider in
 * DoubleCheck.lazy on each injectMembers call, so the presenter is created on the first get and
 * then reused by that Lazy. The static injectLazyPresenter lets a component set the field
 * directly.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class WebPayFragment_MembersInjector implements MembersInjector<WebPayFragment> {
  public final Provider<WebPayPresenter> presenterProvider;

  public WebPayFragment_MembersInjector(Provider<WebPayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayFragment instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<WebPayFragment> create(
      Provider<WebPayPresenter> presenterProvider) {
    return new WebPayFragment_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayFragment instance,
      Lazy<WebPayPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
