/*
 * Contract with two calls only: show an error message, or close the form once it is done.
 */
package com.raldarel.android.senukai.ui.account.password;

import com.raldarel.android.senukai.base.view.BaseMvpView;

/**
 * The password reminder form: shows an error or closes.
 */
public interface PasswordRemindView extends BaseMvpView {

  void showError(String error);

  void close();
}
