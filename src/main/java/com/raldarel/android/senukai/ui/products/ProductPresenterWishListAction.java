/*
 * One object serves as both an Rx Func2 and an Action1 for ProductActivityPresenter. The
 * two-argument call ignores type and merges a Product with a VariantWishListResponse through
 * presenter.zip. The one-argument call depends on type: 1 adds a created WishList, while any other
 * value, 0 included, reports a Throwable from wish-list creation.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.wishlists.VariantWishListResponse;
import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import rx.functions.Action1;
import rx.functions.Func2;

public final class ProductPresenterWishListAction implements Func2, Action1 {
    public final int type;
    public final ProductActivityPresenter presenter;

    @Override
    public void call(Object obj) {
        switch (this.type) {
            case 1:
                this.presenter.addWishList((WishList) obj);
                return;
            default:
                this.presenter.showCreateWishListError((Throwable) obj);
                return;
        }
    }

    @Override
    public Object call(Object product, Object wishLists) {
        return this.presenter.zip((Product) product, (VariantWishListResponse) wishLists);
    }

    public ProductPresenterWishListAction(ProductActivityPresenter productActivityPresenter, int type) {
        this.type = type;
        this.presenter = productActivityPresenter;
    }
}
