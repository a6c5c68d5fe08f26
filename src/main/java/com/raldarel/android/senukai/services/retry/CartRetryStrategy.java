/*
 * Per-chain retry handler for cart requests that checks for a 404 before deferring to
 * RetryUnauthorized. cartTokenCleared is state of this copy only, so one chain clears the stored
 * cart token at most once. Prefs is shared with every copy.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.services.error.exceptions.NotFoundException;
import com.raldarel.android.senukai.utils.Prefs;

import rx.Observable;

/**
 * Retry of the cart requests. A 404 means the stored cart token is stale: it is cleared once and
 * the request is sent again, which creates a new cart. Other failures are handled as in
 * RetryUnauthorized.
 */
public class CartRetryStrategy extends RetryStrategy {

    private final RetryUnauthorized retryUnauthorized;
    private final Prefs prefs;
    /**
     * Set on the first 404 that is handled here; a second 404 in the same chain goes on to
     * RetryUnauthorized instead of resubscribing again.
     */
    private boolean cartTokenCleared;

    private CartRetryStrategy(RetryUnauthorized retryUnauthorized, Prefs prefs) {
        this.retryUnauthorized = retryUnauthorized;
        this.prefs = prefs;
    }

    public static CartRetryStrategy create(RetryUnauthorized retryUnauthorized, Prefs prefs) {
        return new CartRetryStrategy(retryUnauthorized, prefs);
    }

    @Override
    public CartRetryStrategy get() {
        // Prefs is shared between copies; only the flag and the wrapped counters are fresh.
        return new CartRetryStrategy(retryUnauthorized.get(), prefs);
    }

    @Override
    public Observable<?> retry(Throwable error) {
        // All three checks are needed. Without a stored token there is nothing stale to clear, and
        // the flag stops an endless resubscribe when the new cart also answers 404.
        if (error instanceof NotFoundException && !cartTokenCleared && prefs.getCartToken() != null) {
            cartTokenCleared = true;
            prefs.setCartToken(null);
            // Any emitted value makes retryWhen resubscribe at once, with no delay.
            return Observable.just(true);
        }
        return retryUnauthorized.retry(error);
    }
}
