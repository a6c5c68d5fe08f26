/*
 * Binds a repository, an API instance, an item id and a quantity so a Func1 receiving the current
 * Cart can add the item (kind 0) or change its quantity (any other kind). Unlike
 * CartRetryDispatcher, the API is fixed at construction and the stream value is the Cart.
 */
package com.raldarel.android.senukai.data.repository;

import com.raldarel.android.senukai.data.models.response.cart.Cart;
import com.raldarel.android.senukai.services.MobileAPI;

import rx.functions.Func1;

public final class CartUpdateDispatcher implements Func1 {
    // Selects which repository callback this instance forwards to
    public final int kind;
    public final CartRepository repository;
    public final MobileAPI api;
    public final long id;
    public final int quantity;

    public CartUpdateDispatcher(CartRepository repository, MobileAPI api, long id, int quantity, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.api = api;
        this.id = id;
        this.quantity = quantity;
    }

    @Override
    public final Object call(Object value) {
        switch (kind) {
            case 0:
                return repository.addItemToCart(quantity, id, api, (Cart) value);
            default:
                return repository.updateItemQuantityForCart(quantity, id, api, (Cart) value);
        }
    }
}
