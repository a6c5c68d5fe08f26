package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.CollectionResponse;

import de.Action1;

/**
 * Parses wish list cursors or saves a wish lists response.
 */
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
        // Kind 1 parses lists and kind 2 parses one list with its items. Kind 0 and any other
        // value parse item rows.
        switch (kind) {
            case 1:
                return ListRepository.parseWishListRows(repository, cursor);
            case 2:
                return ListRepository.parseWishListWithItemsRow(repository, cursor);
            default:
                return ListRepository.parseWishListItemRows(repository, cursor);
        }
    }

    @Override
    public void call(Object value) {
        ListRepository.persistWishListsResponse(repository, (CollectionResponse) value);
    }
}
