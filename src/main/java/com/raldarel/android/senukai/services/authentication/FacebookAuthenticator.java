/*
 * Drives a Facebook sign-in and reports the outcome to an AuthenticationListener. authenticate
 * stores the listener, registers this object with the shared LoginManager and starts the login.
 * The host activity must pass its onActivityResult calls in, so the CallbackManager can deliver
 * onSuccess, onCancel or onError. onSuccess sends the access token and Facebook user id to the
 * server on an IO thread and reports the result on the main thread. stop cancels a pending
 * exchange, unregisters from LoginManager and drops the listener, so later callbacks are ignored.
 */
package com.raldarel.android.senukai.services.authentication;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.raldarel.android.senukai.data.repository.UserRepository;

import java.util.Arrays;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Signs in with a Facebook account: the Facebook login returns an access token, which the server
 * exchanges for an app login.
 */
public class FacebookAuthenticator implements FacebookCallback<LoginResult> {

    private final Activity activity;
    private final UserRepository userRepository;
    /**
     * One CallbackManager per authenticator; it sees only the results handed to it through
     * onActivityResult.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();
    private AuthenticationListener listener;
    /**
     * Kept so stop can cancel a server exchange that is still in flight.
     */
    private Subscription subscription;

    public FacebookAuthenticator(Activity activity, UserRepository userRepository) {
        this.activity = activity;
        this.userRepository = userRepository;
    }

    public void authenticate(AuthenticationListener listener) {
        this.listener = listener;
        LoginManager.getInstance().registerCallback(callbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "email"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult result) {
        AccessToken accessToken = result.getAccessToken();
        subscription = userRepository.authenticateFacebook(accessToken.getToken(),
                accessToken.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // Checked again here because stop may have cleared the listener before the
                    // server replied.
                    if (listener != null) {
                        listener.authenticationSuccess("Facebook", user);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.authenticationError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.authenticationCancel();
        }
    }

    @Override
    public void onError(FacebookException error) {
        if (listener != null) {
            listener.authenticationError(error.getMessage());
        }
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        LoginManager.getInstance().unregisterCallback(callbackManager);
        listener = null;
    }
}
