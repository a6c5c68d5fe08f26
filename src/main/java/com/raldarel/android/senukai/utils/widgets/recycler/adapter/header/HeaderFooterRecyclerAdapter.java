/*
 * Splits one RecyclerView adapter into three consecutive groups (header, content, footer) so
 * subclasses work only with positions and view types local to their group. getItemCount sums the
 * three counts. getItemViewType adds a group offset of 0, 1000 or 2000 to the group's own type,
 * and onCreateViewHolder subtracts it again to pick that group's factory. onBindViewHolder works
 * out the group from the current counts and passes the index within the group, so the counts must
 * not change between calls without a notify.
 */
package com.raldarel.android.senukai.utils.widgets.recycler.adapter.header;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are header items, then content items, then footer items. Each group has its
 * own view holders; positions given to the group methods count from the group's first item.
 */
public abstract class HeaderFooterRecyclerAdapter<VH extends RecyclerView.ViewHolder,
        HVH extends RecyclerView.ViewHolder, FVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each group maps its own view types into a range of this size.
     */
    private static final int VIEW_TYPE_RANGE = 1000;
    /**
     * These are the offsets of each group's view-type range. A group type from 0 to 999 stays
     * inside its range: for example, content type 3 becomes 1003.
     */
    private static final int HEADER_VIEW_TYPES = 0;
    private static final int CONTENT_VIEW_TYPES = VIEW_TYPE_RANGE;
    private static final int FOOTER_VIEW_TYPES = 2 * VIEW_TYPE_RANGE;

    public abstract int getHeaderItemCount();

    public abstract int getContentItemCount();

    public abstract int getFooterItemCount();

    public abstract HVH onCreateHeaderItemViewHolder(ViewGroup parent, int headerViewType);

    public abstract VH onCreateContentItemViewHolder(ViewGroup parent, int contentViewType);

    public abstract FVH onCreateFooterItemViewHolder(ViewGroup parent, int footerViewType);

    public abstract void onBindHeaderItemViewHolder(HVH holder, int position);

    public abstract void onBindContentItemViewHolder(VH holder, int position);

    public abstract void onBindFooterItemViewHolder(FVH holder, int position);

    /**
     * View types must lie in 0..999.
     */
    public int getHeaderItemViewType(int position) {
        return 0;
    }

    public int getContentItemViewType(int position) {
        return 0;
    }

    public int getFooterItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        // Final, so the total always equals the three group counts that the position arithmetic
        // below relies on.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        // Example with 2 headers and 5 content items: position 1 is header 1, position 4 is
        // content 2, and position 8 is footer 1.
        if (position < headerCount) {
            return HEADER_VIEW_TYPES + getHeaderItemViewType(position);
        } else if (position < headerCount + contentCount) {
            return CONTENT_VIEW_TYPES + getContentItemViewType(position - headerCount);
        } else {
            return FOOTER_VIEW_TYPES + getFooterItemViewType(position - headerCount - contentCount);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Decodes by range. For example, 1003 is at least 1000 and below 2000, so the content
        // factory receives type 3.
        if (viewType < CONTENT_VIEW_TYPES) {
            return onCreateHeaderItemViewHolder(parent, viewType - HEADER_VIEW_TYPES);
        } else if (viewType < FOOTER_VIEW_TYPES) {
            return onCreateContentItemViewHolder(parent, viewType - CONTENT_VIEW_TYPES);
        } else {
            return onCreateFooterItemViewHolder(parent, viewType - FOOTER_VIEW_TYPES);
        }
    }

    /**
     * The unchecked casts rely on the holder having been created by the same group's factory,
     * which holds while each group keeps its types inside its range.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        // The counts are read again here rather than taken from getItemViewType, so binding
        // follows whatever the counts are now.
        if (position < headerCount) {
            onBindHeaderItemViewHolder((HVH) holder, position);
        } else if (position < headerCount + contentCount) {
            onBindContentItemViewHolder((VH) holder, position - headerCount);
        } else {
            onBindFooterItemViewHolder((FVH) holder, position - headerCount - contentCount);
        }
    }
}
