/*
 * LinearLayout subclass with no code of its own. All three constructors pass straight to
 * LinearLayout, so the android:foreground attribute and setForeground are handled entirely by the
 * platform View.
 */
package com.raldarel.android.senukai.utils.views.foreground;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a foreground drawable over its children, set with android:foreground or
 * {@link #setForeground}, e.g. a ripple for touch feedback. Views draw their foreground from
 * API 23.
 */
public class ForegroundLinearLayout extends LinearLayout {

    public ForegroundLinearLayout(Context context) {
        super(context);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
