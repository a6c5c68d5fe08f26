/*
 * Puts a LoginContainerPresenter provider into LoginActivity. injectMembers wraps the provider in
 * DoubleCheck.lazy and stores it in presenterLazy, so no presenter is made until the activity
 * first calls get(), and after that it is cached.
 */
package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  public final Provider<LoginContainerPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginContainerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContainerPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection makes a new Lazy, so two activities never share one cached presenter through
    // this path.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectLazyPresenter(
      LoginActivity instance, Lazy<LoginContainerPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }
}
