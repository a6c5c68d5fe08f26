/*
 * Captures an item id, a count and a retry strategy so a Func1 receiving the MobileAPI can start a
 * retried request. Kind 0 updates the item quantity and other kinds add the item. The retry
 * behavior lives in the repository methods, and the class only binds their arguments.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import rx.functions.Func1;

public final class CartRetryDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CartRepository repository;
    public final RetryStrategy retryStrategy;
    public final long id;
    public final int count;

    public CartRetryDispatcher(CartRepository repository, RetryStrategy strategy, long id, int count, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.retryStrategy = strategy;
        this.id = id;
        this.count = count;
    }

    /**
     * The repository methods take the strategy, id and count in that order, with the incoming API
     * last.
     */
    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.updateQuantityWithRetry(retryStrategy, id, count, (MobileAPI) value);
            default:
                return repository.addItemWithRetry(retryStrategy, id, count, (MobileAPI) value);
        }
    }
}
