/*
 * Routes a store Cursor to a parser, kind 1 for a single store and any other kind for the store
 * list. As an Action1 it persists a whole collection response of stores.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

import rx.functions.Action1;

public final class StoreRepositoryDispatcher implements Action1, BaseRepository.Func {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final StoreRepository repository;

    public StoreRepositoryDispatcher(StoreRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        switch (kind) {
            case 1:
                return repository.parseStore(cursor);
            default:
                return repository.parseStores(cursor);
        }
    }

    @Override
    public void call(Object value) {
        repository.persistStores((CollectionResponse) value);
    }
}
