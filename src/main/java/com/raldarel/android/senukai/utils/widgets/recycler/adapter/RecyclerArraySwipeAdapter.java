package com.raldarel.android.senukai.utils.widgets.recycler.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import swipemanager.SwipeStateManager;
import swipeinterfaces.SwipeAdapterInterface;
import swipeattributes.SwipeMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Array adapter whose swipe open/closed state lives in a SwipeStateManager that is bound to this
 * adapter when the field is set up.
 */
public abstract class RecyclerArraySwipeAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerArrayAdapter<T, VH> implements SwipeAdapterInterface {

    public SwipeStateManager swipeManager = new SwipeStateManager(this);

    public RecyclerArraySwipeAdapter(List<T> items) {
        super(items);
    }

    public void closeAllExcept(SwipeLayout layout) {
        swipeManager.closeAllExcept(layout);
    }

    public void closeAllItems() {
        swipeManager.closeAll();
    }

    public void closeItem(int position) {
        swipeManager.close(position);
    }

    public SwipeMode getMode() {
        return swipeManager.mode;
    }

    public List<Integer> getOpenItems() {
        return swipeManager.getOpenItems();
    }

    public List<SwipeLayout> getOpenLayouts() {
        // Returns a copy, so callers can iterate over or change the result without touching the
        // manager's set of shown layouts.
        return new ArrayList<>(swipeManager.shownLayouts);
    }

    @Override
    public abstract int getSwipeLayoutResourceId(int position);

    @Override
    public abstract void notifyDatasetChanged();

    public boolean isOpen(int position) {
        return swipeManager.isOpen(position);

    }

    public void openItem(int position) {
        swipeManager.open(position);

    }

    public void removeShownLayouts(SwipeLayout layout) {
        swipeManager.shownLayouts.remove(layout);

    }

    public void setMode(SwipeMode mode) {
        // Changing the mode clears all recorded open positions and shown layouts. Setting
        // openPosition to -1 marks that no single item is open.
        swipeManager.mode = mode;
        swipeManager.openPositions.clear();
        swipeManager.shownLayouts.clear();
        swipeManager.openPosition = -1;
    }
}
