/*
 * Per-chain retry handler for loyalty card requests. retry adds no rule and passes every failure
 * to the wrapped RetryUnauthorized. get() builds the copy around a fresh RetryUnauthorized, so the
 * refresh and delay counters restart for each chain.
 */
package com.raldarel.android.senukai.services.retry;

import com.raldarel.android.senukai.utils.Prefs;

import rx.Observable;

/**
 * Retry of the loyalty card requests: a 401 refreshes the token once, network failures are retried
 * with a delay.
 */
public class LoyaltyRetryStrategy extends RetryStrategy {

    private final RetryUnauthorized retryUnauthorized;
    private final Prefs prefs;

    private LoyaltyRetryStrategy(RetryUnauthorized retryUnauthorized, Prefs prefs) {
        this.retryUnauthorized = retryUnauthorized;
        this.prefs = prefs;
    }

    public static LoyaltyRetryStrategy create(RetryUnauthorized retryUnauthorized, Prefs prefs) {
        return new LoyaltyRetryStrategy(retryUnauthorized, prefs);
    }

    @Override
    public LoyaltyRetryStrategy get() {
        return new LoyaltyRetryStrategy(retryUnauthorized.get(), prefs);
    }

    @Override
    public Observable<?> retry(Throwable error) {
        return retryUnauthorized.retry(error);
    }
}
