/*
 * Contract that a login presenter drives: the two open methods go to the password reminder and to
 * registration, and the other methods only change what the form shows.
 */
package com.raldarel.android.senukai.ui.account.login;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The login form: field errors, an error banner, the loading dialog and the two screens it opens.
 */
public interface LoginView extends BaseMvpView {

  void showError(String error);

  void showLoading(boolean visible);

  void showPasswordError(String error);

  void showUsernameError(String error);

  void openPasswordRemind();

  void openRegistration();
}
