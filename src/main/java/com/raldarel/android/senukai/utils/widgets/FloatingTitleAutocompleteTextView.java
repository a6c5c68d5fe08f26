/*
 * Autocomplete field that, once it holds text and has a hint, draws the hint in small 10 sp type
 * above the text and pushes the text down to make room. hintWatcher decides visibility and adjusts
 * padding after each edit. onDraw paints the hint in the accent color while focused, otherwise in
 * the nobel color. It keeps the error-state behavior and 16/10 dp padding of the parent class.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.raldarel.android.senukai.utils.ColorUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

public class FloatingTitleAutocompleteTextView extends ErrorStateAutoCompleteTextView {
    public final TextWatcher hintWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty hint keeps the title hidden even when text is present.
            hintVisible = editable.length() > 0 && !TextUtils.isEmpty(getHint());
            // Computed from the saved base values, not current padding, so repeated edits never
            // stack the offset. Example with the parent's 10 dp padding: showing the hint gives a
            // top of 16 dp and a bottom of 4 dp.
            setPadding(getPaddingLeft(), hintVisible ? paddingTopValue + hintOffset : paddingTopValue, getPaddingRight(), hintVisible ? paddingBottomValue - hintOffset : paddingTopValue);
        }
    };
    /**
     * Base padding captured in init plus the 6 dp shift applied while the hint shows.
     */
    public int paddingTopValue, paddingBottomValue, hintOffset;
    public boolean hintVisible = false;
    public int unfocusedHintColor, focusedHintColor;
    public float hintTextSize;
    public Paint hintPaint;

    public FloatingTitleAutocompleteTextView(Context context) {
        super(context);
        init();
    }

    public FloatingTitleAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingTitleAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray));
        // Read after the parent constructor set its padding, so these hold the 10 dp values unless
        // padding is changed later.
        paddingTopValue = getPaddingTop();
        paddingBottomValue = getPaddingBottom();
        hintOffset = Utils.convertDp2Pixels(getContext(), 6);
        hintTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        focusedHintColor = ColorUtils.getColor(getContext(), R.color.accent);
        unfocusedHintColor = ColorUtils.getColor(getContext(), R.color.nobel);
        hintPaint = new Paint();
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setAntiAlias(true);
        hintPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_regular));
        addTextChangedListener(hintWatcher);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn only while the watcher has marked it visible; the color follows focus at draw
        // time.
        if (hintVisible) {
            hintPaint.setColor(isFocused() ? focusedHintColor : unfocusedHintColor);
            // drawText takes a baseline, so the hint's baseline sits at base top padding plus the
            // offset, in the space the shifted padding opens.
            canvas.drawText(getHint().toString(), getPaddingLeft(), paddingTopValue + hintOffset, hintPaint);
        }
    }
}
