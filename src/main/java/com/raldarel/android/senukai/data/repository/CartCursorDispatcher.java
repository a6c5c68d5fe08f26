/*
 * Routes a database Cursor to one of the cart repository's row parsers and, as an Action1,
 * persists a Cart through the same repository. The parser is chosen by kind: 0 reads a variant, 2
 * a list of cart items, and any other value a product.
 */
package com.raldarel.android.senukai.data.repository;

import android.database.Cursor;

import com.raldarel.android.senukai.data.models.response.cart.Cart;

import rx.functions.Action1;

public final class CartCursorDispatcher implements BaseRepository.Func, Action1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CartRepository repository;

    public CartCursorDispatcher(CartRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object call(Cursor cursor) {
        switch (kind) {
            case 0:
                return repository.parseVariant(cursor);
            case 2:
                return repository.parseCartItemList(cursor);
            default:
                return repository.parseProduct(cursor);
        }
    }

    /**
     * The switch has only a default branch, so every kind persists. The value must be a Cart or
     * the cast throws ClassCastException.
     */
    @Override
    public void call(Object value) {
        switch (kind) {
            default:
                repository.persist((Cart) value);
        }
    }
}
