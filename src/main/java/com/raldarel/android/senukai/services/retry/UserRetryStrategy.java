/*
 * Per-chain retry handler for user requests; retry adds no rule of its own and passes every
 * failure to the wrapped RetryUnauthorized.
 */
package com.raldarel.android.senukai.services.retry;

import rx.Observable;

/**
 * Retry of the user requests: a 401 refreshes the token once, network failures are retried with
 * a delay.
 */
public class UserRetryStrategy extends RetryStrategy {

    private final RetryUnauthorized retryUnauthorized;

    private UserRetryStrategy(RetryUnauthorized retryUnauthorized) {
        this.retryUnauthorized = retryUnauthorized;
    }

    public static UserRetryStrategy create(RetryUnauthorized retryUnauthorized) {
        return new UserRetryStrategy(retryUnauthorized);
    }

    @Override
    public UserRetryStrategy get() {
        // Wrapping a fresh RetryUnauthorized lets each user request chain refresh the token once
        // and count its network retries from zero.
        return new UserRetryStrategy(retryUnauthorized.get());
    }

    @Override
    public Observable<?> retry(Throwable error) {
        return retryUnauthorized.retry(error);
    }
}
