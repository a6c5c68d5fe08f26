/*
 * Writes the presenter field of WebPayContainerActivity during injection. Each injectMembers call
 * wraps the provider in DoubleCheck.lazy, so the presenter is not built until the activity first
 * calls get, and later get calls on that Lazy return the same instance.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class WebPayContainerActivity_MembersInjector implements MembersInjector<WebPayContainerActivity> {
  public final Provider<WebPayContainerPresenter> presenterProvider;

  public WebPayContainerActivity_MembersInjector(Provider<WebPayContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebPayContainerActivity instance) {
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static MembersInjector<WebPayContainerActivity> create(
      Provider<WebPayContainerPresenter> presenterProvider) {
    return new WebPayContainerActivity_MembersInjector(presenterProvider);
  }

  public static void injectLazyPresenter(WebPayContainerActivity instance,
      Lazy<WebPayContainerPresenter> lazyPresenter) {
    instance.lazyPresenter = lazyPresenter;
  }
}
