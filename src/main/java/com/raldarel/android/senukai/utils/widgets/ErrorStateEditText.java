/*
 * Edit text that reports the custom state_error in its drawable state while an error is set, so
 * backgrounds with a state list can switch to their error look. Typing clears the error. hasError
 * is written in setError and read in onCreateDrawableState, which refreshDrawableState triggers
 * right after.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class ErrorStateEditText extends AppCompatEditText {
    /**
     * State added to the drawable state while hasError is true.
     */
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};
    public boolean hasError = false;

    public ErrorStateEditText(Context context) {
        super(context);
        init();
    }

    public ErrorStateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorStateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set after the superclass constructor, so it overrides padding from the layout XML: 16 dp
        // left and right, 10 dp top and bottom.
        int px16 = Utils.convertDp2Pixels(getContext(), 16);
        int px10 = Utils.convertDp2Pixels(getContext(), 10);
        setPadding(px16, px10, px16, px10);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error on every text change, whether it comes from the user or from
                // setText.
                ErrorStateEditText.this.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot holds state_error; without it mergeDrawableStates would have no free
        // space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setError(CharSequence error) {
        // A null error clears the state; the order keeps refreshDrawableState reading the updated
        // flag.
        hasError = error != null;
        super.setError(error);
        refreshDrawableState();
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        hasError = error != null;
        super.setError(error, icon);
        refreshDrawableState();
    }
}
