/*
 * Tracks which adapter positions have had a visible child, collecting them in a sorted set while a
 * scroll listener is attached. start clears the set and resumes, and pause detaches the listener.
 * getImpressionProducts records once more before asking the selector for the products at the seen
 * positions. The tracking flag gates both recording and listener attachment.
 */
package com.raldarel.android.senukai.utils.analytics.impressions;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Records which adapter positions of a list have been on screen, so the products shown can be
 * reported as impressions.
 */
public class RecyclerViewImpressionManager<S extends ImpressionSelector> {

    public final RecyclerView recyclerView;
    public final S selector;
    /**
     * Positions are kept across pauses and only cleared by start, so if the adapter's data changes
     * without a call to start they point at new items.
     */
    public final Set<Integer> seenPositions = new TreeSet<>();
    public boolean tracking = false;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            recordVisiblePositions();
        }
    };

    public RecyclerViewImpressionManager(RecyclerView recyclerView, S selector) {
        this.recyclerView = recyclerView;
        this.selector = selector;
    }

    /**
     * Forgets what was seen and starts recording again, e.g. after the list got new data.
     */
    public void start() {
        seenPositions.clear();
        resume();
    }

    public void pause() {
        tracking = false;
        recyclerView.removeOnScrollListener(scrollListener);
    }

    public void resume() {
        // The flag keeps the same listener from being added twice.
        if (!tracking) {
            tracking = true;
            recyclerView.addOnScrollListener(scrollListener);
        }
        // Posted so the recording runs after pending layout, when children exist even without a
        // scroll.
        recyclerView.post(this::recordVisiblePositions);
    }

    public List<Product> getImpressionProducts() {
        recordVisiblePositions();
        // The selector gets a copy, so later recording does not change the set it holds.
        return selector.getProductsInPositions(new TreeSet<>(seenPositions));
    }

    private void recordVisiblePositions() {
        if (!tracking) {
            return;
        }
        Rect visible = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // getLocalVisibleRect is true when any part of the child is visible; children being
            // removed have NO_POSITION and are skipped.
            if (position != RecyclerView.NO_POSITION && child.getLocalVisibleRect(visible)) {
                seenPositions.add(position);
            }
        }
    }
}
