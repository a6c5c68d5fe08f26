/*
 * Retry handler for barcode lookups that goes straight to RetryWithDelay, without a token refresh
 * step. Any failure that is not an I/O error or timeout ends the lookup at once.
 */
package com.raldarel.android.senukai.services.retry;

import rx.Observable;

/**
 * Retry of the barcode lookups: network failures only. An unknown barcode (404) is not retried.
 */
public class ScannerRetryStrategy extends RetryStrategy {

    private final RetryWithDelay retryWithDelay;

    private ScannerRetryStrategy(RetryWithDelay retryWithDelay) {
        this.retryWithDelay = retryWithDelay;
    }

    public static ScannerRetryStrategy create(RetryWithDelay retryWithDelay) {
        return new ScannerRetryStrategy(retryWithDelay);
    }

    @Override
    public ScannerRetryStrategy get() {
        // A fresh RetryWithDelay per copy restarts the retry count and the delay.
        return new ScannerRetryStrategy(retryWithDelay.get());
    }

    @Override
    public Observable<?> retry(Throwable error) {
        return retryWithDelay.retry(error);
    }
}
