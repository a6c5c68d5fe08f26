/*
 * Per-chain retry rule for requests that need an access token, placed in front of RetryWithDelay.
 * On a first UnauthorizedException with a stored refresh token, it calls MobileOAuth's refresh
 * endpoint and stores the new tokens through onOAuthReceived. The OAuth emission then makes
 * retryWhen resubscribe the original request. Every other failure, and any later 401, goes to the
 * wrapped RetryWithDelay.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;
import com.raldarel.android.senukai.data.repository.UserRepository;
import com.raldarel.android.senukai.services.MobileOAuth;
import com.raldarel.android.senukai.services.error.exceptions.UnauthorizedException;
import com.raldarel.android.senukai.utils.Prefs;

import rx.Observable;

/**
 * On the first 401 of a request chain the access token is refreshed with the stored refresh token
 * and the request is sent again. Every other failure goes to the delayed network retry.
 */
public class RetryUnauthorized extends RetryStrategy {

    private final RetryWithDelay retryWithDelay;
    private final MobileOAuth auth;
    private final Prefs prefs;
    /**
     * One refresh per chain: a second 401 after refreshing falls through, so a request that keeps
     * answering 401 cannot loop.
     */
    private boolean refreshed;

    private RetryUnauthorized(RetryWithDelay retryWithDelay, MobileOAuth auth, Prefs prefs) {
        this.retryWithDelay = retryWithDelay;
        this.auth = auth;
        this.prefs = prefs;
    }

    public static RetryUnauthorized create(RetryWithDelay retryWithDelay, MobileOAuth auth,
                                           Prefs prefs) {
        return new RetryUnauthorized(retryWithDelay, auth, prefs);
    }

    /**
     * Stores the refreshed tokens, so the next request carries the new access token.
     */
    public static void onOAuthReceived(RetryUnauthorized retryUnauthorized, OAuth oAuth) {
        // Static, with the instance passed in; the doOnNext in retry calls it before the OAuth
        // value reaches retryWhen.
        retryUnauthorized.prefs.setAccessToken(oAuth.getAccessToken());
        retryUnauthorized.prefs.setRefreshToken(oAuth.getRefreshToken());
    }

    @Override
    public RetryUnauthorized get() {
        // Shares auth and prefs, but takes a fresh RetryWithDelay and starts with the refreshed
        // flag cleared.
        return new RetryUnauthorized(retryWithDelay.get(), auth, prefs);
    }

    @Override
    public Observable<?> retry(Throwable error) {
        // A 401 with no refresh token stored goes straight to RetryWithDelay.
        if (error instanceof UnauthorizedException && !refreshed && prefs.getRefreshToken() != null) {
            refreshed = true;
            // If the refresh call itself fails, its error comes out of flatMap and ends the
            // request chain with that error.
            return auth.refreshTokenObservable(UserRepository.CLIENT_ID,
                    UserRepository.CLIENT_SECRET, prefs.getRefreshToken(), "refresh_token")
                    .doOnNext(oAuth -> onOAuthReceived(this, oAuth));
        }
        return retryWithDelay.retry(error);
    }
}
