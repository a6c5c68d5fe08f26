/*
 * Defers a fragment update until call runs, holding the fragment and result Intent captured at
 * construction. Type 0 applies the Intent as an operation result and any other type applies it as
 * a filter result. The boolean from the static ProductsFragment helper is returned unchanged.
 */
package com.raldarel.android.senukai.ui.products;

import android.content.Intent;

import com.raldarel.android.senukai.utils.ViewUtils;

public final class ProductsFragmentFilterCheck implements ViewUtils.Func1 {
    public final int type;
    public final ProductsFragment fragment;
    public final Intent intent;

    @Override
    public final boolean call() {
        switch (this.type) {
            case 0:
                return ProductsFragment.applyOperationResult(this.fragment, this.intent);
            default:
                return ProductsFragment.applyFilterResult(this.fragment, this.intent);
        }
    }

    public ProductsFragmentFilterCheck(ProductsFragment productsFragment, Intent intent, int type) {
        this.type = type;
        this.fragment = productsFragment;
        this.intent = intent;
    }
}
