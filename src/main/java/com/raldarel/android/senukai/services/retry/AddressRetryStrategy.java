/*
 * A thin wrapper with no rule of its own: retry passes each failure unchanged to the wrapped
 * RetryUnauthorized.
 */
package com.raldarel.android.senukai.services.retry;

import rx.Observable;

/**
 * Retry of the address requests: a 401 refreshes the token once, network failures are retried with
 * a delay.
 */
public class AddressRetryStrategy extends RetryStrategy {

    private final RetryUnauthorized retryUnauthorized;

    private AddressRetryStrategy(RetryUnauthorized retryUnauthorized) {
        this.retryUnauthorized = retryUnauthorized;
    }

    public static AddressRetryStrategy create(RetryUnauthorized retryUnauthorized) {
        return new AddressRetryStrategy(retryUnauthorized);
    }

    @Override
    public AddressRetryStrategy get() {
        // The copy wraps a fresh RetryUnauthorized, so its refresh flag and its delay counter
        // start cleared for the new request chain.
        return new AddressRetryStrategy(retryUnauthorized.get());
    }

    @Override
    public Observable<?> retry(Throwable error) {
        return retryUnauthorized.retry(error);
    }
}
