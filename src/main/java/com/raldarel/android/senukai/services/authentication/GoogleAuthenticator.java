/*
 * Drives a Google sign-in and reports the outcome to an AuthenticationListener. authenticate
 * starts the sign-in screen with REQUEST_CODE, and the host activity must pass its
 * onActivityResult calls in. A matching result yields the account's id token and id, which login
 * sends to the server on an IO thread; the reply is delivered on the main thread. stop cancels
 * that exchange and drops the listener.
 */
package com.raldarel.android.senukai.services.authentication;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.raldarel.android.senukai.data.repository.UserRepository;

import ee.krauta.android.app.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs in with a Google account: the sign-in screen returns the account's id token, which the
 * server exchanges for an app login.
 */
public class GoogleAuthenticator {

    /**
     * Request code of the sign-in screen; onActivityResult ignores results that carry any other
     * code.
     */
    public static final int REQUEST_CODE = 9001;

    private final Activity activity;
    private final UserRepository userRepository;
    private AuthenticationListener listener;
    private Subscription subscription;

    public GoogleAuthenticator(Activity activity, UserRepository userRepository) {
        this.activity = activity;
        this.userRepository = userRepository;
    }

    public void authenticate(AuthenticationListener listener) {
        this.listener = listener;
        // requestIdToken with the default_web_client_id resource makes getIdToken return a token
        // on the account, and requestEmail adds the email.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).getSignInIntent(),
                REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null listener means stop has run or authenticate never did, so the result is dropped.
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        try {
            GoogleSignInAccount account =
                    GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            login(account.getIdToken(), account.getId());
        } catch (ApiException e) {
            // A user backing out of the sign-in screen is reported as a cancel, not as an error.
            if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                listener.authenticationCancel();
            } else {
                listener.authenticationError(e.getMessage());
            }
        }
    }

    private void login(String token, String userId) {
        subscription = userRepository.authenticateGoogle(token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    if (listener != null) {
                        listener.authenticationSuccess("Google", user);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.authenticationError(throwable.getMessage());
                    }
                });
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        listener = null;
    }
}
