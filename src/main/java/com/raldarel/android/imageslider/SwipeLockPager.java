/*
 * An infinite pager whose swiping can be switched off through swipeEnabled.
 */
package com.raldarel.android.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.raldarel.android.infinitepager.InfiniteViewPager;

public class SwipeLockPager extends InfiniteViewPager {

    public boolean swipeEnabled = true;

    public SwipeLockPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, both methods return false without calling the superclass, so the
        // pager neither intercepts nor handles touches.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

}
