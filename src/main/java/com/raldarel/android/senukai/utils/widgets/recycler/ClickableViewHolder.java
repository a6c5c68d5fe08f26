/*
 * ViewHolder that wires its item view's click to an OnItemClickListener, passing the clicked view
 * and its current adapter position.
 */
package com.raldarel.android.senukai.utils.widgets.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder that reports clicks on its item view with the item's adapter position.
 */
public class ClickableViewHolder extends RecyclerView.ViewHolder {

    public ClickableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A null listener removes the click handling.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // The position is read at click time, so it follows moves made since binding; it can be
        // RecyclerView.NO_POSITION, for example while the item is being removed.
        itemView.setOnClickListener(listener == null
                ? null
                : view -> listener.onItemClick(view, getAdapterPosition()));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
