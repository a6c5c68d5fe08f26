package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;
import com.raldarel.android.senukai.services.retry.RetryStrategy;

import de.Function;

/**
 * Binds a retry strategy, item id and count to a cart call made with the MobileAPI passed in.
 */
public final class CartRetryDispatcher implements Function {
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

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return CartRepository.updateQuantityWithRetry(repository, retryStrategy, id, count, (MobileAPI) value);
            // Kind 0 updates the quantity; every other value adds the item, both under the same
            // retry strategy.
            default:
                return CartRepository.addItemWithRetry(repository, retryStrategy, id, count, (MobileAPI) value);
        }
    }
}
