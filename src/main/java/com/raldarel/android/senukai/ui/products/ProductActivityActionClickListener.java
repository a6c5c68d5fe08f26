package com.raldarel.android.senukai.ui.products;

import android.view.View;

/**
 * Routes an action click to one of three activity handlers.
 */
public final class ProductActivityActionClickListener implements View.OnClickListener {
    public final int type;
    public final ProductActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onCartClick(view);
                return;
            case 1:
                this.activity.onEnergyLabelClick(view);
                return;
            default:
                this.activity.onDescriptionClick(view);
                return;
        }
    }

    /**
     * type picks the handler: 0 is primary, 1 is secondary, and any other value is tertiary. The
     * range is not checked.
     */
    public ProductActivityActionClickListener(ProductActivity productActivity, int type) {
        this.type = type;
        this.activity = productActivity;
    }
}
