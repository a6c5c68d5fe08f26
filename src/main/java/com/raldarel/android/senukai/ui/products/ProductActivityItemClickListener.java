/*
 * Forwards clicks on parts of the product screen to the handler chosen by type, passing along the
 * item captured when the listener was built. Types 0 and 1 reach ProductActivity with a
 * ProductPresentationModel, for breadcrumbs and AR. Type 2 is set only by the view-holder
 * constructor and reaches ProductAdapter.ItemViewHolder with a Product.
 */
package com.raldarel.android.senukai.ui.products;

import android.view.View;

import com.raldarel.android.senukai.data.models.presentation.ProductPresentationModel;
import com.raldarel.android.senukai.data.models.response.products.Product;

public final class ProductActivityItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    /**
     * Typed as Object because it is a ProductPresentationModel or a Product, depending on type.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ProductActivity) this.owner).onBreadcrumbsClick((ProductPresentationModel) this.item, view);
                return;
            case 1:
                ((ProductActivity) this.owner).onArClick((ProductPresentationModel) this.item, view);
                return;
            default:
                ((ProductAdapter.ItemViewHolder) this.owner).handleItemClick((Product) this.item, view);
                return;
        }
    }

    /**
     * type must be 0 or 1. Any other value sends the activity to the view-holder cast, which throws
     * ClassCastException.
     */
    public ProductActivityItemClickListener(ProductActivity productActivity, ProductPresentationModel productPresentationModel, int type) {
        this.type = type;
        this.owner = productActivity;
        this.item = productPresentationModel;
    }

    /**
     * Fixes type to 2, so onClick takes the default branch, whose casts match this owner and item.
     */
    public ProductActivityItemClickListener(ProductAdapter.ItemViewHolder itemViewHolder, Product product) {
        this.type = 2;
        this.owner = itemViewHolder;
        this.item = product;
    }
}
