/*
 * Adds the form's own calls to the load-content-error view typed on User: error setters for each
 * field, a general error, and setResult to hand the saved user back before close.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;
import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * The personal info form: shows the loaded user, field errors, and hands the saved user back.
 */
public interface PersonalInfoEditView extends BaseMvpLciView<User> {

  void setResult(User user);

  void setFirstNameError(String error);

  void setLastNameError(String error);

  void setPhoneError(String error);

  void showError(String error);

  void close();
}
