/*
 * Binds a wish-list id so a Func1 can start one of four repository operations. Kinds 0 and 2 and
 * the default expect the MobileAPI and build move-to-cart, get or delete calls. Kind 1 instead
 * expects a WishList that has already been fetched and returns the local copy.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class ListIdDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final ListRepository repository;
    public final long id;

    public ListIdDispatcher(ListRepository repository, long id, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.moveWishListToCartCall(id, (MobileAPI) value);
            case 1:
                return repository.getWishListLocalAfterRemote(id, (WishList) value);
            case 2:
                return repository.getWishListCall(id, (MobileAPI) value);
            default:
                return repository.deleteWishListCall(id, (MobileAPI) value);
        }
    }
}
