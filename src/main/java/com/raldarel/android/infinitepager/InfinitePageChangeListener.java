package com.raldarel.android.infinitepager;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager.OnPageChangeListener} implementation for {@link InfiniteViewPager}
 * <p>
 * Takes care of looping the pager infinitely.
 */
public class InfinitePageChangeListener implements ViewPager.OnPageChangeListener {

    public final InfiniteViewPager pager;

    public InfinitePageChangeListener(InfiniteViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pager.pageChangeHandler == null) {
            return;
        }
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }

        /* position indication */
        pager.pageChangeHandler.onPageScrolled(adapter.currentIndicator);
    }

    @Override
    public void onPageSelected(int position) {
        // Recorded before the handler check, so the idle-state reset below works even when no
        // handler is set.
        pager.currentPosition = position;
        if (pager.pageChangeHandler == null) {
            return;
        }
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }

        /* position indication */
        pager.pageChangeHandler.onPageChange(adapter.currentIndicator);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        InfiniteViewPager.PageChangeHandler pageChangeHandler = pager.pageChangeHandler;
        InfinitePagerAdapter adapter = (InfinitePagerAdapter) pager.getAdapter();
        if (adapter == null) {
            return;
        }

        // Only once scrolling has settled; shuffling items mid-drag would move pages under the
        // finger.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            /* refresh items if any reached ends */
            int currentPosition = pager.currentPosition;
            // Page 0 means the user went back: items shift one slot right. Slot 1 moves to 2
            // before 0 moves to 1, so the middle item is not overwritten first.
            if (currentPosition == 0) {
                /* we have reached beginning move all items manually */
                adapter.moveItem(1, 2);
                adapter.moveItem(0, 1);
                adapter.currentIndicator = adapter.previousIndicator();

                // Slot 0 now needs the new previous item.
                adapter.refreshPage(0);
            } else if (currentPosition == 2) {
                /* we have reached end move all items manually*/
                adapter.moveItem(1, 0);
                // Mirror of the left case: slot 1 moves to 0 before 2 moves to 1.
                adapter.moveItem(2, 1);

                adapter.currentIndicator = adapter.nextIndicator();

                adapter.refreshPage(2);
            }

            /* jump back to the middle page */
            pager.setCurrentItem(1, false);
        }
    }
}
