/*
 * Provides LoginViewState. create returns one shared factory held in InstanceHolder, while get
 * gives a new, separate LoginViewState on each call.
 */
package com.raldarel.android.senukai.ui.account.login;

import javax.inject.Provider;

public final class LoginViewState_Factory
    implements Provider<LoginViewState> {
  public static LoginViewState_Factory create() {
    return InstanceHolder.instance;
  }

  public static LoginViewState newInstance() {
    return new LoginViewState();
  }

  @Override
  public LoginViewState get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final LoginViewState_Factory instance = new LoginViewState_Factory();

    private InstanceHolder() {
    }
  }
}
