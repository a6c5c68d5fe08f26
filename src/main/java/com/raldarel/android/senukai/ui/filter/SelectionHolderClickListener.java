/*
 * Forwards a click to a selection row holder in the multi-select or single-select adapter. The
 * constructor overload fixes the id, and that id decides which cast and call onClick performs.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class SelectionHolderClickListener implements View.OnClickListener {
    public final int id;
    public final Object holder;

    public SelectionHolderClickListener(FilterMultiSelectAdapter.MultiSelectViewHolder multiSelectViewHolder) {
        // Id 0 is set only for multi-select holders and leads to onItemClicked.
        this.id = 0;
        this.holder = multiSelectViewHolder;
    }

    public SelectionHolderClickListener(FilterSingleSelectAdapter.SingleSelectViewHolder singleSelectViewHolder) {
        // Id 1 is set only for single-select holders; the default branch calls toggleSelection,
        // the same path as a direct row tap.
        this.id = 1;
        this.holder = singleSelectViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((FilterMultiSelectAdapter.MultiSelectViewHolder) this.holder).onItemClicked(view);
                return;
            default:
                ((FilterSingleSelectAdapter.SingleSelectViewHolder) this.holder).toggleSelection();
                return;
        }
    }
}
