/*
 * Lets StoreRepository turn a collection response into locally loaded stores through apply, and
 * persist a single Store as an Action1.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import rx.functions.Action1;

public final class StoreCollectionDispatcher implements Action1 {
    public final StoreRepository repository;

    public StoreCollectionDispatcher(StoreRepository repository, int kind) {
        this.repository = repository;
    }

    /**
     * apply is outside Action1 and must be called directly, and its input must be a
     * CollectionResponse.
     */
    public Object apply(Object value) {
        return repository.loadStoresLocal((CollectionResponse) value);
    }

    @Override
    public void call(Object value) {
        repository.persist((Store) value);
    }
}
