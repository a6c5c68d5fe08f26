/*
 * Replaces the checkbox button with tick drawables. A plain setChecked swaps in a static active or
 * inactive icon, while toggle and the animated branch of setCheckedSilent play an animated vector.
 * Its own copy of the change listener lets setCheckedSilent detach the live listener for one
 * update and then attach it again.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

public class TickCheckbox extends AppCompatCheckBox {

    /**
     * Holds the listener last given to setOnCheckedChangeListener, which setCheckedSilent restores
     * after clearing the live one.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public AnimatedVectorDrawableCompat uncheckedDrawable;
    public AnimatedVectorDrawableCompat checkedDrawable;

    public TickCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TickCheckbox(Context context) {
        super(context);
        init();
    }

    public TickCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // isChecked here is the state at construction, and it picks the matching static icon.
        setButtonDrawable(ResourceUtils.getDrawable(getContext(), isChecked() ? R.drawable.ic_tick_checkbox_active : R.drawable.ic_tick_checkbox_inactive));
        ResourceUtils.setBackground(this, R.drawable.input_background_normal);

        // If either create call returns null, the animated path only updates the state and keeps
        // the current drawable.
        checkedDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_checkbox_on);
        uncheckedDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.av_tick_checkbox_off);
    }

    private void setCheckedAnimated(boolean checked) {
        // The animation plays only when the state actually changes. The super call skips the
        // override below, so the animated drawable stays in place instead of the static icon.
        if (checkedDrawable != null && uncheckedDrawable != null && checked != isChecked()) {
            AnimatedVectorDrawableCompat drawable = checked ? checkedDrawable : uncheckedDrawable;
            setButtonDrawable(drawable);
            drawable.start();
        }
        super.setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        setButtonDrawable(ResourceUtils.getDrawable(getContext(), checked ? R.drawable.ic_tick_checkbox_active : R.drawable.ic_tick_checkbox_inactive));
        super.setChecked(checked);
    }

    public void setCheckedSilent(boolean checked, boolean animated) {
        // These calls go to super so that checkedChangeListener is not overwritten with null.
        super.setOnCheckedChangeListener(null);
        if (animated) {
            setCheckedAnimated(checked);
        } else {
            setChecked(checked);
        }
        super.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        super.setOnCheckedChangeListener(onCheckedChangeListener);
        checkedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void toggle() {
        // Clicks on a CompoundButton go through toggle, so user taps animate, and the listener
        // still fires.
        setCheckedAnimated(!isChecked());
    }
}
