/*
 * The innermost retry rule, in which the other strategies end. It counts retries per copy and
 * answers each failure either with a timer, whose emission makes retryWhen resubscribe, or with
 * the failure itself.
 */
package com.raldarel.android.senukai.services.retry;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;

/**
 * Retries network failures (I/O errors and timeouts) up to maxRetries times, waiting one second
 * longer before each new attempt. Server replies with an error status are not retried.
 */
public class RetryWithDelay extends RetryStrategy {

    private static final long DELAY_MILLIS = 1000;

    private final int maxRetries;
    /**
     * Number of retries granted so far in this chain; only get() gives a fresh count.
     */
    private int retryCount;

    private RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public static RetryWithDelay create(int maxRetries) {
        return new RetryWithDelay(maxRetries);
    }

    @Override
    public RetryWithDelay get() {
        return new RetryWithDelay(maxRetries);
    }

    @Override
    public Observable<?> retry(Throwable error) {
        // The type check comes first, so other errors leave the count alone. With maxRetries 3,
        // network failures one to three are retried, and the fourth gives a count of 4 and is
        // passed on.
        if ((error instanceof IOException || error instanceof TimeoutException)
                && ++retryCount <= maxRetries) {
            // Linear backoff of 1000, 2000 and 3000 ms for retries one to three.
            return Observable.timer(DELAY_MILLIS * retryCount, TimeUnit.MILLISECONDS);
        }
        // Emitting the original exception ends the chain with it.
        return Observable.error(error);
    }
}
