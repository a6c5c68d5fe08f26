/*
 * Routes a Cursor to one of three wish-list row parsers and, as an Action1, persists a wish-list
 * collection response. Kind 1 parses wish-list rows, 2 one wish list with its items, and any other
 * kind the item rows.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

import rx.functions.Action1;

public final class ListRepositoryDispatcher implements Action1, BaseRepository.Func {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ListRepository repository;

    public ListRepositoryDispatcher(ListRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        switch (kind) {
            case 1:
                return repository.parseWishListRows(cursor);
            case 2:
                return repository.parseWishListWithItemsRow(cursor);
            default:
                return repository.parseWishListItemRows(cursor);
        }
    }

    @Override
    public void call(Object value) {
        repository.persistWishListsResponse((CollectionResponse) value);
    }
}
