/*
 * Forwards a click to a FilterAdapter view holder together with the item it was built for. The
 * constructor overload fixes the id, so the stored holder's type always matches the cast done in
 * onClick.
 */
package com.raldarel.android.senukai.ui.filter;

import android.view.View;

public final class FilterAdapterClickListener implements View.OnClickListener {
    public final int id;
    public final Object holder;
    public final FilterAdapter.FilterItem item;

    public FilterAdapterClickListener(FilterAdapter.ChildViewHolder viewHolder, FilterAdapter.FilterItem filterItem) {
        // Id 0 is set only by the child-holder overload, so the cast in case 0 holds.
        this.id = 0;
        this.holder = viewHolder;
        this.item = filterItem;
    }

    public FilterAdapterClickListener(FilterAdapter.ParentViewHolder viewHolder, FilterAdapter.FilterItem filterItem) {
        // Id 1 is set only by the parent-holder overload, and the default branch relies on it
        // being the only other id.
        this.id = 1;
        this.holder = viewHolder;
        this.item = filterItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ((FilterAdapter.ChildViewHolder) this.holder).onRemoveClicked(this.item, view);
                return;
            default:
                ((FilterAdapter.ParentViewHolder) this.holder).onParentClicked(this.item, view);
                return;
        }
    }
}
