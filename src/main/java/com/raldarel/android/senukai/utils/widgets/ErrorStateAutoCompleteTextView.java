/*
 * Autocomplete field that adds the custom state_error to its drawable state while an error message
 * is set, so state-list drawables can style the error. Any text change clears the error. Both
 * setError overloads store hasError before refreshDrawableState, which rebuilds the state through
 * onCreateDrawableState.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class ErrorStateAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    /**
     * Single-item state array merged into the drawable state whenever hasError is true.
     */
    public static final int[] ERROR_STATE_SET = {R.attr.state_error};
    public boolean hasError = false;

    public ErrorStateAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public ErrorStateAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorStateAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Applied after the superclass constructor has read the attributes, so this 16 dp
        // horizontal and 10 dp vertical padding replaces any padding given in XML.
        int px16 = Utils.convertDp2Pixels(getContext(), 16);
        int px10 = Utils.convertDp2Pixels(getContext(), 10);
        setPadding(px16, px10, px16, px10);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error, including text set from code.
                ErrorStateAutoCompleteTextView.this.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot, which mergeDrawableStates fills with state_error.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (hasError) {
            mergeDrawableStates(drawableState, ERROR_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setError(CharSequence error) {
        // hasError must change before refreshDrawableState so the rebuilt state sees the new
        // value.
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
