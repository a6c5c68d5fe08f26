/*
 * Contract the registration screen implements: one error setter for each form field, including the
 * physical card field, plus setResult and close to hand the new user back and leave.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.base.view.BaseMvpView;
import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * The registration form: field errors, a general error, and the registered user handed back.
 */
public interface RegistrationView extends BaseMvpView {

  void close();

  void setEmailError(String error);

  void setFirstNameError(String error);

  void setLastNameError(String error);

  void setPasswordError(String error);

  void setPhysicalCardError(String error);

  void setResult(User user);

  void showError(String error);
}
