/*
 * Draws a centred horizontal row of small dot views that follows a ViewPager, with one dot for
 * each page after the first, so page 0 lights no dot and page n lights child n-1. setViewPager
 * builds the dots from the adapter count, subscribes a page listener and a data observer, and then
 * replays the current page. The listener swaps drawables and pulses alpha on the old and new dot,
 * and the observer rebuilds the row when the counts differ. checkIndicatorConfig sets the sizes
 * and the four shared animators, and it must run before any dot is built, which both constructors
 * ensure.
 */
package com.raldarel.android.senukai.ui.onboarding;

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

public class OnboardingCircleIndicator extends LinearLayout {

    /**
     * Negative size values mean unset, and checkIndicatorConfig replaces them with 10dp dots and a
     * 5dp margin on each side.
     */
    public int indicatorMargin = -1;

    public int indicatorWidth = -1;

    public int indicatorHeight = -1;

    /**
     * Page index of the lit dot, or -1 when none is lit; dot children are indexed one lower than
     * pages.
     */
    public int currentPosition = -1;

    public Animator selectedAnimatorOut;

    /**
     * The zero-duration copies are used while building the row, so new dots show their final look
     * without a visible pulse.
     */
    public Animator selectedAnimatorInstant;

    public Animator unselectedAnimatorIn;

    public Animator unselectedAnimatorInstant;

    public ViewPager viewPager;

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Returns early when there are no pages, because the steps below assume the adapter
            // has pages.
            if (viewPager.getAdapter() == null || viewPager.getAdapter()
                    .getCount() <= 0) {
                return;
            }

            // Each running animator is stopped before it is retargeted, so a fast page change does
            // not leave the previous dot part-way through its fade.
            if (unselectedAnimatorIn.isRunning()) {
                unselectedAnimatorIn.end();
                unselectedAnimatorIn.cancel();
            }

            if (selectedAnimatorOut.isRunning()) {
                selectedAnimatorOut.end();
                selectedAnimatorOut.cancel();
            }

            final View currentIndicator;
            // Positions below 1 have no dot (page 0 has none, and -1 means nothing is lit), so
            // only a real previous dot is turned black and faded.
            if (currentPosition >= 1 && (currentIndicator = getChildAt(currentPosition - 1)) != null) {
                currentIndicator.setBackgroundResource(R.drawable.oval_black);
                unselectedAnimatorIn.setTarget(currentIndicator);
                unselectedAnimatorIn.start();
            }

            // Example: selecting page 3 whitens child 2; for page 0, getChildAt(-1) returns null
            // and no dot is lit.
            final View selectedIndicator = getChildAt(position - 1);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(R.drawable.oval_white);
                selectedAnimatorOut.setTarget(selectedIndicator);
                selectedAnimatorOut.start();
            }

            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            // The adapter is read without a null check, which holds because setViewPager registers
            // this observer only after it sees a non-null adapter.
            final int newCount = viewPager.getAdapter().getCount();
            final int currentCount = getChildCount();
            // Equal page and child counts skip the rebuild; otherwise the kept position becomes
            // the pager's current item when it was below the new count, or -1 when it was not.
            if (newCount == currentCount) {
                return;
            } else if (currentPosition < newCount) {
                currentPosition = viewPager.getCurrentItem();
            } else {
                currentPosition = -1;
            }

            createIndicators();
        }
    };

    public OnboardingCircleIndicator(Context context) {
        super(context);

        init(context, null);
    }

    public OnboardingCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    /**
     * Adds one dot at the configured size and margins and then plays the given animator on it; a
     * running animator is stopped first because one instance is retargeted for every dot.
     */
    private void addIndicator(@DrawableRes int backgroundDrawableId, Animator animator) {
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }

        View indicator = new View(getContext());
        indicator.setBackgroundResource(backgroundDrawableId);
        addView(indicator, indicatorWidth, indicatorHeight);
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) indicator.getLayoutParams();
        lp.leftMargin = indicatorMargin;
        lp.rightMargin = indicatorMargin;
        indicator.setLayoutParams(lp);

        animator.setTarget(indicator);
        animator.start();
    }

    private void checkIndicatorConfig(Context context) {
        // dip2px rounds to the nearest pixel, so on a density of 2.0, 10dp becomes (int)(20 + 0.5)
        // = 20 px.
        indicatorWidth = (indicatorWidth < 0) ? dip2px(10) : indicatorWidth;
        indicatorHeight = (indicatorHeight < 0) ? dip2px(10) : indicatorHeight;
        indicatorMargin = (indicatorMargin < 0) ? dip2px(5) : indicatorMargin;

        // Fresh animators are built on each call and replace any that are still bound to older
        // dots.
        selectedAnimatorOut = createAnimatorOut();
        selectedAnimatorInstant = createAnimatorOut();
        selectedAnimatorInstant.setDuration(0);

        unselectedAnimatorIn = createAnimatorIn();
        unselectedAnimatorInstant = createAnimatorIn();
        unselectedAnimatorInstant.setDuration(0);
    }

    private Animator createAnimatorIn() {
        // Alpha goes 1, 0.2, 1 with zero duration, so the dot ends fully opaque without a visible
        // dip.
        return ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0.2f, 1f)
                .setDuration(0);
    }

    private Animator createAnimatorOut() {
        // A 250 ms pulse from 1 to 0.5 and back to 1, played on the newly selected dot.
        return ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0.5f, 1f)
                .setDuration(250);
    }

    /**
     * Builds one dot for each page except the first: an adapter of 4 pages gives 3 dots, and with
     * current item 2 the dot at index 1 is white.
     */
    private void createIndicators() {
        removeAllViews();
        int count = viewPager.getAdapter()
                .getCount() - 1;
        // With one page or none, the row stays empty.
        if (count <= 0) {
            return;
        }

        int currentItem = viewPager.getCurrentItem();

        for (int i = 0; i < count; i++) {
            if (currentItem - 1 == i) {
                addIndicator(R.drawable.oval_white, selectedAnimatorInstant);
            } else {
                addIndicator(R.drawable.oval_black, unselectedAnimatorInstant);
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        checkIndicatorConfig(context);
    }

    /**
     * Values below zero fall back to the defaults in checkIndicatorConfig, and existing dots keep
     * their old size until the row is rebuilt.
     */
    public void configureIndicator(int indicatorWidth, int indicatorHeight, int indicatorMargin) {
        this.indicatorWidth = indicatorWidth;
        this.indicatorHeight = indicatorHeight;
        this.indicatorMargin = indicatorMargin;

        checkIndicatorConfig(getContext());
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setViewPager(ViewPager mViewPager) {
        this.viewPager = mViewPager;

        // Nothing is built or subscribed when the pager or its adapter is null.
        if (this.viewPager != null && this.viewPager.getAdapter() != null) {
            createIndicators();
            // Removing the listener before adding it keeps repeated calls from stacking duplicate
            // listeners.
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.addOnPageChangeListener(pageChangeListener);
            this.viewPager.getAdapter()
                    .registerDataSetObserver(dataSetObserver);
            // Replaying the current page lights the right dot at once, without waiting for a page
            // change.
            pageChangeListener.onPageSelected(this.viewPager.getCurrentItem());
        }
    }
}
