/*
 * SwipeLayout subclass with no code of its own. Its three constructors pass straight to
 * SwipeLayout, so foreground handling comes from the inherited View support.
 */
package com.raldarel.android.senukai.utils.views.foreground;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

/**
 * SwipeLayout whose foreground drawable, set with android:foreground or {@link #setForeground},
 * is drawn over the item.
 */
public class ForegroundSwipeLayout extends SwipeLayout {

    public ForegroundSwipeLayout(Context context) {
        super(context);
    }

    public ForegroundSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundSwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
