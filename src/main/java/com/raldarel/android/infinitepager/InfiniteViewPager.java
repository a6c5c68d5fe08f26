/*
 * Registers an InfinitePageChangeListener on itself at construction; that listener handles the
 * slot shifting. The current item is pinned to the middle page whenever an adapter is set or state
 * is restored. Saved state wraps ViewPager's own state together with the adapter's current
 * indicator as text, so a restore rebuilds all three pages around that indicator. The adapter must
 * be an InfinitePagerAdapter, because the state methods cast it.
 */
package com.raldarel.android.infinitepager;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} that scrolls without end over an {@link InfinitePagerAdapter}. It always rests
 * on the middle of the adapter's three pages.
 */
public class InfiniteViewPager extends ViewPager {

    private static final String KEY_SUPER_STATE = "key.super.state";
    private static final String KEY_INDICATOR = "key.indicator";

    public PageChangeHandler pageChangeHandler;
    /**
     * Starts at the middle of the three positions.
     */
    public int currentPosition = 1;

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new InfinitePageChangeListener(this));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Jumps to the middle page without animation, so there is a page on each side to scroll
        // to.
        setCurrentItem(1, false);
    }

    /**
     * Returns a Bundle holding the pager state and the current indicator as text.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
        if (adapter != null) {
            // Without an adapter, only the pager state is saved, and a later restore skips the
            // indicator.
            state.putString(KEY_INDICATOR, adapter.indicatorToString(adapter.currentIndicator));
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that this class's onSaveInstanceState did not produce goes straight to
        // ViewPager.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) getAdapter();
        String indicator = bundle.getString(KEY_INDICATOR);
        if (adapter != null && indicator != null) {
            adapter.currentIndicator = adapter.parseIndicator(indicator);
            // All three pages are refilled, so none keeps content built for the indicator held
            // before the restore.
            for (int position = 0; position < InfinitePagerAdapter.PAGE_COUNT; position++) {
                adapter.refreshPage(position);
            }
        }
        // Returns to the middle page, whatever position the restored pager state held.
        setCurrentItem(1, false);
    }

    /**
     * Receives the adapter's current indicator while the pager scrolls and when a page is
     * selected. Override what is needed.
     */
    public abstract static class PageChangeHandler {

        public void onPageScrolled(Object indicator) {
        }

        public void onPageChange(Object indicator) {
        }

        public void continueScroll() {
        }
    }
}
