/*
 * Subclasses supply the indicator logic and build pages. The adapter calls createPage with
 * indicatorAt(position) and keeps each page container in pages by its position. moveItem and
 * refreshPage move content between those containers without asking the ViewPager to recreate them,
 * so the containers stay attached and only their children move. The caller must update
 * currentIndicator before calling refreshPage, because indicatorAt returns that field for the
 * middle position.
 */
package com.raldarel.android.infinitepager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Adapter of an {@link InfiniteViewPager}. It keeps three pages, for the previous, the current and
 * the next indicator. When the pager settles on an edge page, {@link InfinitePageChangeListener}
 * moves the page contents one slot, refreshes the emptied edge page and jumps back to the middle.
 *
 * @param <T> type of the indicator that tells pages apart
 */
public abstract class InfinitePagerAdapter<T> extends PagerAdapter {

    /**
     * getCount and the pages array both use this size, so positions run from 0 to 2.
     */
    public static final int PAGE_COUNT = 3;

    public T currentIndicator;

    /**
     * The page containers by pager position. Their content views move between them.
     */
    public final ViewGroup[] pages = new ViewGroup[PAGE_COUNT];

    public InfinitePagerAdapter(T indicator) {
        this.currentIndicator = indicator;
    }

    public abstract T parseIndicator(String s);

    public abstract String indicatorToString(T indicator);

    public abstract T previousIndicator();

    public abstract T nextIndicator();

    public abstract ViewGroup createPage(T indicator);

    /**
     * Position 0 shows the previous indicator, 1 the current one and 2 the next one.
     */
    public T indicatorAt(int position) {
        switch (position) {
            case 0:
                return previousIndicator();
            case 2:
                return nextIndicator();
            default:
                // Every position other than 0 and 2 gets the current indicator, out-of-range
                // positions included.
                return currentIndicator;
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup page = createPage(indicatorAt(position));
        // Recorded so that moveItem and refreshPage can reach this container later.
        pages[position] = page;
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Cleared only if the slot still holds this very page, so a newer page already stored at
        // that position is kept.
        if (pages[position] == object) {
            pages[position] = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt on every notifyDataSetChanged, so new data shows at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Moves the content of page from into page to, which loses what it showed before.
     */
    public void moveItem(int from, int to) {
        ViewGroup source = pages[from];
        ViewGroup target = pages[to];
        // A slot is empty before instantiateItem fills it or after destroyItem clears it; then
        // nothing moves.
        if (source == null || target == null) {
            return;
        }
        moveContent(source, target);
    }

    /**
     * Fills the page at position with new content for the indicator it now stands for.
     */
    public void refreshPage(int position) {
        ViewGroup target = pages[position];
        if (target == null) {
            return;
        }
        // createPage builds a throwaway container whose children move into the existing one, so
        // the pager keeps the same attached view.
        moveContent(createPage(indicatorAt(position)), target);
    }

    private static void moveContent(ViewGroup source, ViewGroup target) {
        // Clears target first, so its old children are dropped rather than mixed in with the new
        // ones.
        target.removeAllViews();
        while (source.getChildCount() > 0) {
            View child = source.getChildAt(0);
            // A view can have only one parent, so each child leaves source before it joins target.
            // Index 0 is taken each time because the list shrinks.
            source.removeViewAt(0);
            target.addView(child);
        }
        // The tag travels with the children, so whatever a page keeps in its tag follows its
        // content.
        target.setTag(source.getTag());
    }
}
