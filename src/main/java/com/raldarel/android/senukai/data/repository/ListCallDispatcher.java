/*
 * Defers a wish-list lookup by id until call is invoked. Kind 0 fetches the list remotely and any
 * other kind reads it from the database.
 */
package com.raldarel.android.senukai.data.repository;

import rx.functions.Func0;

public final class ListCallDispatcher implements Func0 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ListRepository repository;
    public final long id;

    public ListCallDispatcher(ListRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return repository.fetchWishList(id);
            default:
                return repository.getWishListFromDb(id);
        }
    }
}
