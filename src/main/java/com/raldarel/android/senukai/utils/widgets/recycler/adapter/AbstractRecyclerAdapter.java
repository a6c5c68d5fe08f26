package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base adapter that attaches a row click handler on every bind, then hands the actual binding to
 * subclasses through onBindHolder.
 */
public abstract class AbstractRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    public OnItemClickListener itemClickListener;

    @Override
    public final void onBindViewHolder(VH viewHolder, int position) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens rather than taken from position, so it
                // follows later inserts and removals without a rebind. The subclass hook runs
                // before the external listener.
                onItemClick(viewHolder, viewHolder.getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, viewHolder.getAdapterPosition());
                }
            }
        });

        onBindHolder(viewHolder, position);
    }

    @Override
    public abstract int getItemCount();

    @Override
    public abstract VH onCreateViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindHolder(VH viewHolder, int position);

    public abstract void onItemClick(VH viewHolder, int position);

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
