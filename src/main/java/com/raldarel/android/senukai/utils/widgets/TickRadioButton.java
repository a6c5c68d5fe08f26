/*
 * Radio-button version of the tick style. setChecked(boolean) shows a static icon, and
 * setChecked(checked, true) plays an animated vector for the change. Its background is cleared to
 * null.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

public class TickRadioButton extends AppCompatRadioButton {

    public AnimatedVectorDrawableCompat uncheckedDrawable;
    public AnimatedVectorDrawableCompat checkedDrawable;

    public TickRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TickRadioButton(Context context) {
        super(context);
        init();
    }

    public TickRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setButtonDrawable(ResourceUtils.getDrawable(getContext(), isChecked() ? R.drawable.ic_tick_radio_active : R.drawable.ic_tick_radio_inactive));
        ResourceUtils.setBackground(this, null);

        checkedDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_radio_on);
        uncheckedDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_radio_off);
    }

    @Override
    public void setChecked(boolean checked) {
        setButtonDrawable(ResourceUtils.getDrawable(getContext(), checked ? R.drawable.ic_tick_radio_active : R.drawable.ic_tick_radio_inactive));
        super.setChecked(checked);
    }

    /**
     * Animated calls do nothing at all, not even a state change, when the state already matches or
     * either animated drawable is null.
     */
    public void setChecked(boolean checked, boolean animated) {
        if (!animated) {
            setChecked(checked);
        } else {
            if (checkedDrawable != null && uncheckedDrawable != null && checked != isChecked()) {
                AnimatedVectorDrawableCompat drawable = checked ? checkedDrawable : uncheckedDrawable;
                setButtonDrawable(drawable);
                drawable.start();
                // The super call skips the static-icon override, so the animated drawable stays in
                // place after it finishes.
                super.setChecked(checked);
            }
        }
    }
}
