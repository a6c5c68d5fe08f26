/*
 * Binds a username and password so a Func1 receiving MobileOAuth can request a Google sign-in
 * (kind 0) or a Facebook sign-in (any other kind) through UserRepository's static helpers.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileOAuth;

import rx.functions.Func1;

public final class UserOAuthDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final UserRepository repository;
    public final String username;
    public final String password;

    public UserOAuthDispatcher(UserRepository repository, String username, String password, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.username = username;
        this.password = password;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return UserRepository.googleAuthRequest(repository, username, password, (MobileOAuth) value);
            default:
                return UserRepository.facebookAuthRequest(repository, username, password, (MobileOAuth) value);
        }
    }
}
