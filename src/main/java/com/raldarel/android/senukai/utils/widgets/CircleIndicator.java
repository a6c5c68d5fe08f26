/*
 * Draws a row of small dot views, one for each ViewPager page, and highlights the dot of the
 * current page. setViewPager builds the dots from the adapter count, then registers a page
 * listener and an adapter observer, then highlights the current page. On a page change the
 * previous dot gets the oval_black drawable and drops to 0.2 alpha at once. The new dot gets the
 * oval drawable and fades from 0.5 to full alpha over 250 ms. When the page count changes, the
 * observer rebuilds all dots. lastPosition links both paths: it holds the index of the dot last
 * highlighted, or -1 for none.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import ee.krauta.android.app.R;

public class CircleIndicator extends LinearLayout {
    public ViewPager viewPager;
    /**
     * One animator per role, retargeted to a different dot on each page change; the two Initial
     * ones have zero duration and set starting alpha while dots are built.
     */
    public Animator selectAnimator;
    public Animator deselectAnimator;
    public Animator selectedInitialAnimator;
    public Animator deselectedInitialAnimator;

    /**
     * Negative values mean unset; checkIndicatorConfig swaps them for defaults.
     */
    public int indicatorMargin = -1;
    public int indicatorWidth = -1;
    public int indicatorHeight = -1;
    /**
     * Child index of the highlighted dot, or -1 so the next selection dims nothing.
     */
    public int lastPosition = -1;

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Adds one dot of the configured size with margins on both sides, then runs the animator on it
     * to set its starting alpha. A still-running animator is ended first, which puts its old
     * target at the final alpha before it is retargeted.
     */
    private void addIndicator(@DrawableRes int backgroundDrawableId, Animator animator) {
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        addView(indicator, indicatorWidth, indicatorHeight);
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.leftMargin = indicatorMargin;
        lp.rightMargin = indicatorMargin;
        indicator.setLayoutParams(lp);

        animator.setTarget(indicator);
        animator.start();
    }

    private void checkIndicatorConfig(Context context) {
        // Defaults are a 6 dp square dot with 3 dp on each side. Sizes are read only when dots are
        // created, so they affect dots from later createIndicators calls.
        indicatorWidth = (indicatorWidth < 0) ? dip2px(6) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dip2px(6) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dip2px(3) : indicatorMargin;

        // The animators are rebuilt on each call; the page listener reads these fields, so it uses
        // the new ones from its next call on.
        selectAnimator = createAnimatorOut();
        selectedInitialAnimator = createAnimatorOut();
        selectedInitialAnimator.setDuration(0);
        deselectAnimator = createAnimatorIn();
        deselectedInitialAnimator = createAnimatorIn();
        deselectedInitialAnimator.setDuration(0);
    }

    private Animator createAnimatorIn() {
        // Dims a dot from full to 0.2 alpha with no visible fade.
        Animator animatorIn = ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0.2f);
        animatorIn.setDuration(0);
        return animatorIn;
    }

    private Animator createAnimatorOut() {
        // Brightens a dot from half to full alpha over 250 ms.
        Animator animatorOut = ObjectAnimator.ofFloat(null, View.ALPHA, 0.5f, 1.0f);
        animatorOut.setDuration(250);
        return animatorOut;
    }

    private void createIndicators() {
        // Requires a non-null adapter. An empty adapter leaves no dots. The current page gets the
        // oval drawable and every other page gets oval_black.
        removeAllViews();
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            if (currentItem == i) {
                addIndicator(R.drawable.oval, selectedInitialAnimator);
            } else {
                addIndicator(R.drawable.oval_black, deselectedInitialAnimator);
            }
        }
    }

    public void configureIndicator(int indicatorWidth, int indicatorHeight, int indicatorMargin) {
        this.indicatorWidth   = indicatorWidth;
        this.indicatorHeight  = indicatorHeight;
        this.indicatorMargin  = indicatorMargin;
        checkIndicatorConfig(getContext());
    }

    /**
     * Rounds to the nearest pixel, e.g. 6 dp at density 2.0 gives 6 * 2 + 0.5 = 12.5, truncated to
     * 12.
     */
    public int dip2px(float dip) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        checkIndicatorConfig(context);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Without pages there are no dots to look up by position.
            if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
                return;
            }

            // end() before cancel() lets an unfinished fade reach its final alpha on the old dot
            // before the animator moves to another one.
            if (deselectAnimator.isRunning()) {
                deselectAnimator.end();
                deselectAnimator.cancel();
            }
            if (selectAnimator.isRunning()) {
                selectAnimator.end();
                selectAnimator.cancel();
            }

            // Example: moving from page 1 to page 2 dims child 1 and highlights child 2; on the
            // first call lastPosition is -1, so dimming is skipped.
            if (lastPosition >= 0) {
                View currentIndicator = getChildAt(lastPosition);
                currentIndicator.setBackgroundResource(R.drawable.oval_black);
                deselectAnimator.setTarget(currentIndicator);
                deselectAnimator.start();
            }

            // Assumes a dot already exists at this position, i.e. that the dots were built for the
            // current page count.
            View selectedIndicator = getChildAt(position);
            selectedIndicator.setBackgroundResource(R.drawable.oval);
            selectAnimator.setTarget(selectedIndicator);
            selectAnimator.start();
            lastPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Nothing happens while the count is unchanged. Example: going from 3 to 5 pages with
            // lastPosition 2 resets it to the current item. Going from 5 to 2 pages with
            // lastPosition 3 sets it to -1. createIndicators then highlights the current page with
            // the initial animators.
            int newCount = viewPager.getAdapter().getCount();
            int currentCount = getChildCount();
            if (newCount == currentCount) {
                return;
            } else if (lastPosition < newCount) {
                lastPosition = viewPager.getCurrentItem();
            } else {
                lastPosition = -1;
            }
            createIndicators();
        }
    };

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // A null pager or adapter is only stored and no dots are built. Removing the listener
        // before adding it keeps repeated calls from registering it twice. The direct
        // onPageSelected call sets lastPosition and highlights the current page.
        if (viewPager != null && viewPager.getAdapter() != null) {
            createIndicators();
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        }
    }
}
