/*
 * Linear layout that can carry the custom state_error so a state-list background can mark a group
 * of fields as invalid. setError here only flips that state; it shows no message.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class ErrorStateLinearLayout extends LinearLayout {
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};
    public boolean hasError = false;

    public ErrorStateLinearLayout(Context context) {
        super(context);
        init();
    }

    public ErrorStateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorStateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Overrides any XML padding with 16 dp horizontally and 10 dp vertically, in line with the
        // error-state text fields.
        int px16 = Utils.convertDp2Pixels(getContext(), 16);
        int px10 = Utils.convertDp2Pixels(getContext(), 10);
        setPadding(px16, px10, px16, px10);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one slot for state_error, filled only while hasError is true.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        return drawableState;
    }

    public void setError(CharSequence error) {
        // Non-null adds the error state and null removes it; the text itself is ignored.
        hasError = error != null;
        refreshDrawableState();
    }
}
