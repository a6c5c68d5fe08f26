/*
 * Edit text that shows its hint as a small floating title once text is entered. It draws the hint
 * at 10 sp and moves the text down by 6 dp while the title shows. hintWatcher sets hintVisible and
 * the padding after each change, and onDraw reads them to paint the title in the accent color when
 * focused and the nobel color otherwise. Error-state handling and base padding come from the
 * parent class.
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

public class FloatingTitleEditText extends ErrorStateEditText {
    public final TextWatcher hintWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The title needs both entered text and a non-empty hint.
            hintVisible = editable.length() > 0 && !TextUtils.isEmpty(getHint());
            // Based on the saved base padding, so the shift never accumulates. Example: with 10 dp
            // base padding the title-visible state uses 16 dp on top and 4 dp on the bottom.
            setPadding(getPaddingLeft(), hintVisible ? paddingTopValue + hintOffset : paddingTopValue, getPaddingRight(), hintVisible ? paddingBottomValue - hintOffset : paddingTopValue);
        }
    };
    /**
     * Saved base padding and the 6 dp shift used while the title is visible.
     */
    public int paddingTopValue, paddingBottomValue, hintOffset;
    public boolean hintVisible = false;
    public int unfocusedHintColor, focusedHintColor;
    public Paint hintPaint;
    public float hintTextSize;

    public FloatingTitleEditText(Context context) {
        super(context);
        init();
    }

    public FloatingTitleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingTitleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setTextColor(ColorUtils.getColor(getContext(), R.color.text_gray));
        // Captured after the parent constructor applied its 16/10 dp padding, so these are the
        // base values the watcher works from.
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
        // Skipped until the watcher has seen text and a hint.
        if (hintVisible) {
            hintPaint.setColor(isFocused() ? focusedHintColor : unfocusedHintColor);
            // The y coordinate is a baseline: base top padding plus the shift.
            canvas.drawText(getHint().toString(), getPaddingLeft(), paddingTopValue + hintOffset, hintPaint);
        }
    }
}
