/*
 * Callbacks through which FacebookAuthenticator and GoogleAuthenticator report a sign-in attempt.
 * The error text is a throwable's message and may be null.
 */
package com.raldarel.android.senukai.services.authentication;

import com.raldarel.android.senukai.data.models.response.users.User;

/**
 * Result of a sign-in through an external account. method names the provider, e.g. "Google".
 */
public interface AuthenticationListener {

    void authenticationCancel();

    void authenticationError(String error);

    void authenticationSuccess(String method, User user);
}
