/*
 * Forwards clicks to an item row's view holder. Kind 0 calls onMenuClicked and any other kind
 * calls onMoveToCartClicked. Instances differ only by the kind given at construction.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

public final class ListItemsViewClickListener
implements View.OnClickListener {
    public final int kind;
    public final ListItemsAdapter.OrderViewHolder target;

    public ListItemsViewClickListener(ListItemsAdapter.OrderViewHolder orderViewHolder, int kind) {
        this.kind = kind;
        this.target = orderViewHolder;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.target.onMenuClicked(view);
                return;
            }
        }
        this.target.onMoveToCartClicked(view);
    }
}
