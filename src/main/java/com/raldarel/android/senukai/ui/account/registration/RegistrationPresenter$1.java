/*
 * Maps parsed server errors onto the registration view. Array errors keyed by field name are
 * joined with ", " into the matching input's error. Object errors only handle the email and
 * password fields. A simple error's payload is shown in a snackbar through a kind-0
 * DispatchingCallback. An unknown error shows a generic message and logs a failed email sign-up.
 * Each branch checks first that a view is attached.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;

import ee.krauta.android.app.R;

import java.util.Map;

class RegistrationPresenter$1 implements ErrorMapper.ErrorMapListener {
    public final RegistrationPresenter presenter;

    public RegistrationPresenter$1(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    private void showError(String message) {
        presenter.getView().showError(message);
    }

    @Override
    public void onMapArrayError(Map<String, String[]> errors) {
        if (presenter.isViewAttached()) {
            // Keys that match no field are ignored. For example, {"email": ["is taken", "is
            // invalid"]} becomes "is taken, is invalid" on the email input.
            for (Map.Entry<String, String[]> error : errors.entrySet()) {
                if (error.getKey().equals("physical_card_number"))
                    presenter.getView().setPhysicalCardError(Joiner.on(", ").join(error.getValue()));
                if (error.getKey().equals("first_name"))
                    presenter.getView().setFirstNameError(Joiner.on(", ").join(error.getValue()));
                if (error.getKey().equals("last_name"))
                    presenter.getView().setLastNameError(Joiner.on(", ").join(error.getValue()));
                if (error.getKey().equals("email"))
                    presenter.getView().setEmailError(Joiner.on(", ").join(error.getValue()));
                if (error.getKey().equals("password"))
                    presenter.getView().setPasswordError(Joiner.on(", ").join(error.getValue()));
            }
        }
    }

    @Override
    public void onMapObjectError(Map<String, String> errors) {
        if (presenter.isViewAttached()) {
            for (Map.Entry<String, String> error : errors.entrySet()) {
                if (error.getKey().equals("email"))
                    presenter.getView().setEmailError(error.getValue());
                if (error.getKey().equals("password"))
                    presenter.getView().setPasswordError(error.getValue());
            }
        }
    }

    @Override
    public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
        if (presenter.isViewAttached()) {
            // The payload is handed to TypeUtils.doIfString together with a callback that calls
            // showSimpleError with the value as a String.
            TypeUtils.doIfString(error.getError(), new DispatchingCallback(this));
        }
    }

    @Override
    public void onUnknownError(Object o) {
        if (presenter.isViewAttached()) {
            presenter.getView().showError(presenter.getString(R.string.error_unknown));
        }
        // Logged even when no view is attached. This is the only branch here that records a failed
        // sign-up.
        presenter.analyticsLogger.logSignUp("Email", false);
    }

    /**
     * Static entry point so DispatchingCallback can reach the private showError.
     */
    public static void showSimpleError(RegistrationPresenter$1 listener, String message) {
        listener.showError(message);
    }
}
