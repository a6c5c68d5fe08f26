/*
 * Wraps one view and rewrites the height in its layout params, either directly through setHeight
 * or by storing a value with height(int) and applying it with resize(). The stored height starts
 * as the current layout params height, so it may be MATCH_PARENT or WRAP_CONTENT. When the view
 * has no params yet, it starts as the measured height instead.
 */
package com.raldarel.android.senukai.utils.resizer;

import android.view.View;
import android.view.ViewGroup;

/**
 * Changes the layout height of a view. setHeight(int) lets an ObjectAnimator animate the
 * "height" property.
 */
public class Resizer {

    public final View view;
    public int height;

    private Resizer(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        this.height = params != null ? params.height : view.getHeight();
    }

    public static Resizer of(View view) {
        return new Resizer(view);
    }

    /**
     * Same as of(View).
     */
    public static Resizer with(View view) {
        return new Resizer(view);
    }

    /**
     * Sets the height to apply on {@link #resize()}.
     */
    public Resizer height(int height) {
        this.height = height;
        return this;
    }

    public void resize() {
        setHeight(height, true);
    }

    public void setHeight(int height) {
        setHeight(height, true);
    }

    /**
     * Applies height at once; relayout asks for a new layout pass as well.
     */
    public void setHeight(int height, boolean relayout) {
        this.height = height;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params the value is only stored, and nothing on screen changes.
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
        if (relayout) {
            view.requestLayout();
        }
    }
}
