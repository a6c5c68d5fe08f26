/*
 * Routes one callback value to one of two static forwarding methods, picked by the constructor
 * that built the object. The error-listener constructor sends the value on as a String message to
 * show. The presenter constructor sends it on as the registered User. One type can then serve both
 * the error listener's string check and the success branch of the registration subscription.
 */
package com.raldarel.android.senukai.ui.account.registration;

import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.utils.TypeUtils;

import rx.functions.Action1;

// Shared callback: kind 0 shows a simple error message, otherwise delivers the registered user.
public final class DispatchingCallback implements TypeUtils.Func, Action1 {
    public final int kind;
    public final Object target;

    public DispatchingCallback(RegistrationPresenter$1 errorListener) {
        this.kind = 0;
        this.target = errorListener;
    }

    public DispatchingCallback(final RegistrationPresenter registrationPresenter) {
        this.kind = 1;
        this.target = registrationPresenter;
    }

    @Override
    public final void call(final Object o) {
        // Any kind other than 0 takes the default branch, and the cast there expects the value
        // type that matches the kind.
        switch (this.kind) {
            case 0: {
                RegistrationPresenter$1.showSimpleError((RegistrationPresenter$1) this.target, (String) o);
                return;
            }
            default: {
                RegistrationPresenter.forwardResponse((RegistrationPresenter) this.target, (User) o);
                return;
            }
        }
    }
}
