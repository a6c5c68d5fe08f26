package com.raldarel.android.senukai.utils.widgets.recycler.adapter.header;

import android.view.View;

import com.raldarel.android.senukai.utils.widgets.recycler.ClickableViewHolder;

/**
 * <p>Adapter for RecyclerView widget with header and footer items which forwards clicks on the
 * content items to an {@link OnItemClickListener}, with positions counted from the first content
 * item.</p>
 */
public abstract class AbstractHeaderFooterRecyclerAdapter<VH extends ClickableViewHolder,
        HVH extends ClickableViewHolder, FVH extends ClickableViewHolder>
        extends HeaderFooterRecyclerAdapter<VH, HVH, FVH> {

    public OnItemClickListener onItemClickListener;

    @Override
    public final void onBindContentItemViewHolder(VH holder, int position) {
        // The listener is set again on every bind, so a recycled holder forwards clicks for the
        // item it currently shows.
        holder.setOnItemClickListener((view, clickedPosition) -> notifyContentItemClick(view, clickedPosition));
        onBindContentHolder(holder, position);
    }

    /**
     * This method should bind all information to the corresponding view holder.
     *
     * @param holder   content item view holder to hold an information.
     * @param position of the bound content item.
     * @see VH
     */
    public abstract void onBindContentHolder(VH holder, int position);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void notifyContentItemClick(View view, int position) {
        // A local copy lets the null check and the call see the same listener.
        OnItemClickListener listener = this.onItemClickListener;
        if (listener != null) {
            // The position is shifted down by the header count, so the listener counts from the
            // first content item. For example, position 5 with two headers arrives as 3.
            listener.onItemClick(view, position - getHeaderItemCount());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
