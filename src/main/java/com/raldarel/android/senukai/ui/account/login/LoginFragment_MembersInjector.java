/*
 * Puts the presenter and view-state providers into LoginFragment. injectMembers wraps each
 * provider in DoubleCheck.lazy, so each object is made at most once per injection and only on the
 * first get(). The static inject methods only assign the fields, so they can also be called on
 * their own with any Lazy.
 */
package com.raldarel.android.senukai.ui.account.login;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {
  public final Provider<LoginPresenter> presenterProvider;
  public final Provider<LoginViewState> viewStateProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<
      LoginViewState> viewStateProvider) {
    this.presenterProvider = presenterProvider;
    this.viewStateProvider = viewStateProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginPresenter> presenterProvider,
      Provider<LoginViewState> viewStateProvider) {
    return new LoginFragment_MembersInjector(presenterProvider, viewStateProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A new Lazy is made on each injection, so a re-injected fragment gets a new presenter and
    // view state and does not reuse earlier ones.
    injectLazyPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectLazyViewState(instance, DoubleCheck.lazy(viewStateProvider));
  }

  public static void injectLazyPresenter(LoginFragment instance,
      Lazy<LoginPresenter> presenterLazy) {
    instance.presenterLazy = presenterLazy;
  }

  public static void injectLazyViewState(LoginFragment instance,
      Lazy<LoginViewState> viewStateLazy) {
    instance.viewStateLazy = viewStateLazy;
  }
}
