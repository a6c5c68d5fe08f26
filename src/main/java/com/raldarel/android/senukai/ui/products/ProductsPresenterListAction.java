/*
 * Rx Action1 that reports a loaded ProductList, together with the Operation captured at
 * construction, to the presenter's tracking helpers. Type 0 selects trackLoadedSearch and any
 * other type selects trackLoadMoreSearch. Each value must be a ProductList, or the cast throws
 * ClassCastException.
 */
package com.raldarel.android.senukai.ui.products;

import com.raldarel.android.senukai.data.models.response.filters.Operation;
import com.raldarel.android.senukai.data.models.response.products.ProductList;

import rx.functions.Action1;

public final class ProductsPresenterListAction implements Action1 {
    public final int type;
    public final ProductsPresenter presenter;
    public final Operation operation;

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0:
                ProductsPresenter.trackLoadedSearch(this.presenter, this.operation, (ProductList) obj);
                return;
            default:
                ProductsPresenter.trackLoadMoreSearch(this.presenter, this.operation, (ProductList) obj);
                return;
        }
    }

    public ProductsPresenterListAction(ProductsPresenter productsPresenter, Operation operation, int type) {
        this.type = type;
        this.presenter = productsPresenter;
        this.operation = operation;
    }
}
