package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * Array adapter whose swipe open/closed state lives in a SwipeItemMangerImpl that is bound to this
 * adapter when the field is set up.
 */
public abstract class RecyclerArraySwipeAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerArrayAdapter<T, VH> implements SwipeAdapterInterface {

    public SwipeItemMangerImpl swipeManager = new SwipeItemMangerImpl(this);

    public RecyclerArraySwipeAdapter(List<T> items) {
        super(items);
    }

    public void closeAllExcept(SwipeLayout layout) {
        swipeManager.closeAllExcept(layout);
    }

    public void closeAllItems() {
        swipeManager.closeAllItems();
    }

    public void closeItem(int position) {
        swipeManager.closeItem(position);
    }

    public Attributes.Mode getMode() {
        return swipeManager.getMode();
    }

    public List<Integer> getOpenItems() {
        return swipeManager.getOpenItems();
    }

    public List<SwipeLayout> getOpenLayouts() {
        // Returns a copy, so callers can iterate over or change the result without touching the
        // manager's set of shown layouts.
        return swipeManager.getOpenLayouts();
    }

    @Override
    public abstract int getSwipeLayoutResourceId(int position);

    @Override
    public abstract void notifyDatasetChanged();

    public boolean isOpen(int position) {
        return swipeManager.isOpen(position);

    }

    public void openItem(int position) {
        swipeManager.openItem(position);

    }

    public void removeShownLayouts(SwipeLayout layout) {
        swipeManager.removeShownLayouts(layout);

    }

    public void setMode(Attributes.Mode mode) {
        // Changing the mode clears all recorded open positions and shown layouts, so no single
        // item is open.
        swipeManager.setMode(mode);
    }
}
