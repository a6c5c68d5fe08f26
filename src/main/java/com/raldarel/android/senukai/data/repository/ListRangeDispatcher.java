/*
 * Holds both a wish-list id and an item id so a Func1 receiving the MobileAPI can build a call.
 * Kind 0 moves that item to the cart and any other kind deletes it from the list.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class ListRangeDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ListRepository repository;
    public final long wishListId;
    public final long itemId;

    public ListRangeDispatcher(ListRepository repository, long wishListId, long itemId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.wishListId = wishListId;
        this.itemId = itemId;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.moveWishListItemToCartCall(wishListId, itemId, (MobileAPI) value);
            default:
                return repository.deleteWishListItemCall(wishListId, itemId, (MobileAPI) value);
        }
    }
}
