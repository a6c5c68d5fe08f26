/*
 * Supplies CartRepository callbacks in three shapes. The cursor parser always builds a Cart. apply
 * reloads the cart from a removal Response for kind 2 and fetches the remote cart from MobileAPI
 * for any other kind. The Action1 persists a Cart.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Action1;
import retrofit2.Response;

public final class CartRepositoryDispatcher implements Action1, BaseRepository.Func {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CartRepository repository;

    public CartRepositoryDispatcher(CartRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        return repository.parseCart(cursor);
    }

    /**
     * apply is not an interface method, so kind only matters when a caller invokes it directly.
     * The input must match the branch: a Response for kind 2, a MobileAPI otherwise.
     */
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return repository.reloadCartAfterRemove((Response) value);
            default:
                return repository.fetchRemoteCart((MobileAPI) value);
        }
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            default:
                repository.persist((Cart) value);
        }
    }
}
