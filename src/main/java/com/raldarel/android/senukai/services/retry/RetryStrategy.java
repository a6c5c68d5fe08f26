/*
 * Base of the retry handlers handed to retryWhen. Subclasses keep per-chain counters and mostly
 * wrap another strategy, passing on the failures they don't handle themselves.
 */
package com.raldarel.android.senukai.services.retry;

import rx.Observable;
import rx.functions.Func1;

/**
 * Handler for retryWhen. Each failure goes through retry: an emission resubscribes the request and
 * an error ends it. get() hands out a copy with its own counters, one per request chain.
 */
public abstract class RetryStrategy implements Func1<Observable<? extends Throwable>, Observable<?>> {

    /**
     * Must return a new object with reset state; one instance shared across chains would also
     * share its counters.
     */
    public abstract RetryStrategy get();

    public abstract Observable<?> retry(Throwable error);

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // flatMap keeps the error stream open, so the source is resubscribed once for every value
        // an inner Observable emits.
        return errors.flatMap(this::retry);
    }
}
