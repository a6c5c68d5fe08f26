/*
 * Defers a store lookup by id until call is invoked. Kind 0 reads the local store and any other
 * kind fetches it from the API.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class StoreCallDispatcher implements Func0 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final StoreRepository repository;
    public final long id;

    public StoreCallDispatcher(StoreRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return repository.storeLocalJust(id);
            default:
                return repository.fetchStoreFromApi(id);
        }
    }
}
