package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

/**
 * Carries two ids into a wish list item call on the MobileAPI passed in. Kind 0 moves the item to
 * the cart; any other kind deletes it.
 */
public final class ListRangeDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ListRepository repository;
    public final long fromId;
    public final long toId;

    public ListRangeDispatcher(ListRepository repository, long fromId, long toId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.fromId = fromId;
        this.toId = toId;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.moveWishListItemToCartCall(fromId, toId, (MobileAPI) value);
            default:
                return repository.deleteWishListItemCall(fromId, toId, (MobileAPI) value);
        }
    }
}
