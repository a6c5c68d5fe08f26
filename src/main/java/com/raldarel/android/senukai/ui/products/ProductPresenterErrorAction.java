/*
 * Rx Action1 that routes a value to one of three ProductActivityPresenter methods by type. Types 0
 * and 1 expect a Throwable, for add-to-cart and wish-list failures. Any other type expects a
 * VariantWishListResponse for showWishLists. A value of the wrong class for its type fails the
 * cast with ClassCastException.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;

import rx.functions.Action1;

public final class ProductPresenterErrorAction implements Action1 {
    public final int type;
    public final ProductActivityPresenter presenter;

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                this.presenter.showAddToCartError((Throwable) obj);
                return;
            case 1:
                this.presenter.showWishListsError((Throwable) obj);
                return;
            default:
                this.presenter.showWishLists((VariantWishListResponse) obj);
                return;
        }
    }

    public ProductPresenterErrorAction(ProductActivityPresenter productActivityPresenter, int type) {
        this.type = type;
        this.presenter = productActivityPresenter;
    }
}
