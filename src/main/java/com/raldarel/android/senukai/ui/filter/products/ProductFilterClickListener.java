/*
 * Sends filter bar clicks to one of two static handlers on ProductFilter, chosen by the type given
 * at construction.
 */
package com.raldarel.android.senukai.ui.filter.products;

import android.view.View;

/**
 * Click listener of the filter bar buttons; the type picks the button: 0 filter, 1 display type.
 */
public final class ProductFilterClickListener implements View.OnClickListener {

    public final ProductFilter productFilter;
    public final int type;

    public ProductFilterClickListener(ProductFilter productFilter, int type) {
        this.productFilter = productFilter;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductFilter.onFilterClick(this.productFilter, view);
                return;
            // Any type other than 0, not just 1, goes to the display-type handler.
            default:
                ProductFilter.onDisplayTypeClick(this.productFilter, view);
                return;
        }
    }
}
