/*
 * Forwards a row click to its view holder. Kind 0 calls onContentClicked and every other kind
 * calls onRemoveClicked, so one class covers two click targets, chosen by the kind passed at
 * construction.
 */
package com.raldarel.android.senukai.ui.lists;

import android.view.View;

public final class ListItemsHeaderClickListener
implements View.OnClickListener {
    public final int kind;
    public final ListItemsAdapter.OrderViewHolder target;

    public ListItemsHeaderClickListener(ListItemsAdapter.OrderViewHolder orderViewHolder, int kind) {
        this.kind = kind;
        this.target = orderViewHolder;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.target.onContentClicked(view);
                return;
            }
        }
        this.target.onRemoveClicked(view);
    }
}
