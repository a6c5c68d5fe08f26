/*
 * Keeps one list of items for a RecyclerView adapter and answers the item count and position
 * lookups from it. Subclasses create and bind the view holders, using the shared context and
 * inflater to inflate their layouts. setItems replaces the whole list and then redraws every row.
 */
package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items that gives subclasses the context and an inflater for it.
 */
public abstract class BaseRecyclerArrayAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Public, and replaced wholesale by setItems. The list passed in is stored itself, not copied,
     * so later changes to it show after the next notify.
     */
    public List<T> items = new ArrayList<>();

    public BaseRecyclerArrayAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Shows list instead of the current items. A null list shows nothing.
     */
    public void setItems(@Nullable List<T> list) {
        this.items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Nullable
    public T getItem(int position) {
        // A position outside the list, including -1 (RecyclerView.NO_POSITION), returns null
        // instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
