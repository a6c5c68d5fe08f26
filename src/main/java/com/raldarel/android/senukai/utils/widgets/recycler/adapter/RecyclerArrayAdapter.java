package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.utils.ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the given list by reference, so the adapter and the caller share the same list. A null
 * list keeps the empty ArrayList.
 */
public abstract class RecyclerArrayAdapter<T, VH extends RecyclerView.ViewHolder> extends AbstractRecyclerAdapter<VH> {

    /**
     * A list instance which holds a list of items of type T.
     */
    public List<T> items = new ArrayList<>();

    /**
     * Creates a new instance of the array adapter with given list of items.
     *
     * @param items a given list of items to initialize this adapter
     */
    public RecyclerArrayAdapter(List<T> items) {
        if (items != null) {
            this.items = items;
        }
    }

    /**
     * Appends one new item to the end of the items.
     *
     * @param object the object to append.
     */
    public void add(T object) {
        items.add(object);
        // The new item is last, so its index is size - 1.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds the specified Collection at the end of the items managed by this adapter.
     *
     * @param collection the Collection to add at the end of the items.
     */
    public void addAll(List<T> collection) {
        items.addAll(collection);
        notifyDataSetChanged();
    }

    /**
     * Change entire list of items.
     *
     * @param list the new list of items.
     */
    public void change(@Nullable List<T> list) {
        if (list == null) return;

        // The old size is read before the swap because the branches below compare it with the new
        // size.
        final int holdItemsSize = items.size();
        final int listSize = list.size();

        List<T> oldItems = items;
        items = list;

        // With no previous rows there is nothing to compare against, so the whole list is redrawn.
        if (holdItemsSize > 0) {
            int[] rowsToNotify = ListUtils.getPositionDifference(oldItems, list, getComparator());
            for (int i = 0, count = rowsToNotify.length; i < count; i++) {
                // When the new list is shorter, a full refresh is issued instead of per-row
                // notifications.
                if (holdItemsSize > listSize) {
                    notifyDataSetChanged();
                } else {
                    // Positions below the old size already had rows and are reported as changed.
                    // Positions at or past it are new rows and are reported as inserted. For
                    // example, with an old size of 3, position 4 is an insert.
                    if (rowsToNotify[i] < holdItemsSize)
                        notifyItemChanged(rowsToNotify[i]);
                    else
                        notifyItemInserted(rowsToNotify[i]);
                }
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Change entire list of items at once instead comparing each item for position. It is cheaper
     * way to notify list when refreshing it.
     *
     * @param list the new list of items.
     */
    public void changeAll(@Nullable List<T> list) {
        if (list == null) return;
        final int holdItemsSize = items.size();
        items = list;
        if (holdItemsSize > 0) {
            // Reports the rows both lists hold as changed without comparing items, which is
            // cheaper than change(), and the rest as inserted or removed.
            notifyItemRangeChanged(0, Math.min(holdItemsSize, list.size()));
            if (list.size() > holdItemsSize) {
                notifyItemRangeInserted(holdItemsSize, list.size() - holdItemsSize);
            } else if (list.size() < holdItemsSize) {
                notifyItemRangeRemoved(list.size(), holdItemsSize - list.size());
            }
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Change one specific position value in list
     *
     * @param position index of updated object
     * @param object   Object to replace current in index {@code position}
     */
    public void changeItem(int position, T object) {
        List<T> list = getItems();
        // Positions at or past the end are ignored. The item is swapped in place and only that row
        // is notified.
        if (list == null || position >= list.size()) return;
        list.remove(position);
        list.add(position, object);
        notifyItemChanged(position);
    }

    /**
     * Adapter comparator, which is used to compare list object in {@code change(List)}
     * to notify data set by changes.
     */
    public Comparator<T> getComparator() {
        // The default treats every pair of items as equal. Subclasses override it so that change()
        // can tell items apart.
        return (first, second) -> 0;
    }

    /**
     * Returns the item associated with the specified position.
     *
     * @param position The position of the item to return.
     * @return The item associated with the specified position.
     */
    @Nullable
    public T getItem(int position) {
        List<T> list = getItems();
        if (list == null || position >= list.size()) return null;
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Removes an object from the adapter when possible.
     *
     * @param position index of the item to remove
     */
    public void removeItem(int position) {
        // Positions outside 0..count-1, including negative ones, are ignored.
        if (position >= 0 && position < getItemCount()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void replaceAll(List<T> list){
        // Unlike change(), the list is stored exactly as given and every row is redrawn.
        items  = list;
        notifyDataSetChanged();
    }

    public void add(int position, T item){
        items.add(position, item);
        notifyItemInserted(position);
    }
}
