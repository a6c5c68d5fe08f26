/*
 * Turns parsed server errors from a profile update into view feedback for
 * PersonalInfoEditPresenter. ErrorMapper picks one callback by the shape of the error: a plain
 * error shows its text as a message, per-field maps set inline errors on the first name, last name
 * and phone fields, and anything else shows a generic unknown-error message. Keys other than those
 * three field names are ignored.
 */
package com.raldarel.android.senukai.ui.account.profile;

import com.raldarel.android.senukai.services.error.Error;
import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;

import ee.krauta.android.app.R;

import java.util.Map;

class PersonalInfoEditErrorListener implements ErrorMapper.ErrorMapListener {
  private final PersonalInfoEditPresenter presenter;

  PersonalInfoEditErrorListener(PersonalInfoEditPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSimpleError(Error error) {
    TypeUtils.doIfString(error.getError(), this::showSimpleError);
  }

  @Override public void onMapArrayError(Map<String, String[]> errors) {
    if(presenter.isViewAttached()) {
      for(Map.Entry<String, String[]> entry : errors.entrySet()) {
        if(entry.getKey().equals("first_name")) {
          // Several messages for one field are joined with ", ", so ["too short", "invalid"] is
          // shown as "too short, invalid".
          presenter.getView().setFirstNameError(Joiner.on(", ").join(entry.getValue()));
        }

        if(entry.getKey().equals("last_name")) {
          presenter.getView().setLastNameError(Joiner.on(", ").join(entry.getValue()));
        }

        if(entry.getKey().equals("phone_number")) {
          presenter.getView().setPhoneError(Joiner.on(", ").join(entry.getValue()));
        }
      }
    }
  }

  @Override public void onMapObjectError(Map<String, String> errors) {
    // Each value here is a single message and is set on its field unchanged.
    for(Map.Entry<String, String> entry : errors.entrySet()) {
      if(entry.getKey().equals("first_name")) {
        presenter.getView().setFirstNameError(entry.getValue());
      }

      if(entry.getKey().equals("last_name")) {
        presenter.getView().setLastNameError(entry.getValue());
      }

      if(entry.getKey().equals("phone_number")) {
        presenter.getView().setPhoneError(entry.getValue());
      }
    }
  }

  @Override public void onUnknownError(Object errorObject) {
    if(presenter.isViewAttached()) {
      presenter.getView().showError(presenter.getString(R.string.error_unknown));
    }
  }

  private void showSimpleError(final String errorMessage) {
    presenter.getView().showError(errorMessage);
  }
}
