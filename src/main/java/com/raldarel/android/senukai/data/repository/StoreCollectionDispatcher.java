package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;
import com.raldarel.android.senukai.data.models.response.stores.Store;

import de.Action1;
import de.Function;

/**
 * The kind argument is not stored. apply always loads local stores after a CollectionResponse, and
 * call always persists a single Store.
 */
public final class StoreCollectionDispatcher implements Function, Action1 {
    public final StoreRepository repository;

    public StoreCollectionDispatcher(StoreRepository repository, int kind) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object value) {
        return StoreRepository.loadLocalStores(repository, (CollectionResponse) value);
    }

    @Override
    public void call(Object value) {
        StoreRepository.persistStoreWith(repository, (Store) value);
    }
}
