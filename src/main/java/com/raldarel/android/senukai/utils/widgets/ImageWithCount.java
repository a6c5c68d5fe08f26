/*
 * Icon with a numeric badge, built from an inflated layout holding a container, an image and a
 * count label. setCount shows the badge only for positive numbers, and click listeners are routed
 * to the inner container rather than this view.
 */
package com.raldarel.android.senukai.utils.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import ee.krauta.android.app.R;

public class ImageWithCount extends FrameLayout {
    public FrameLayout container;
    public ImageView iconView;
    public TextView countView;

    public ImageWithCount(Context context) {
        super(context);
        initialize(context);
    }

    public ImageWithCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ImageWithCount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public ImageWithCount(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        inflate(context, R.layout.layout_image_with_count, this);
        // The layout must define base, icon_iv and count_tv, which the methods below use without
        // null checks.
        container = findViewById(R.id.base);
        iconView = findViewById(R.id.icon_iv);
        countView = findViewById(R.id.count_tv);
    }

    public void disableClick() {
        // Resource id 0 removes the container's background along with its clickability.
        container.setClickable(false);
        container.setBackgroundResource(0);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops any property animation still running on the badge before the view leaves the
        // window.
        countView.animate().cancel();
        super.onDetachedFromWindow();
    }

    public void setBadgeBackgroundResource(@DrawableRes int resId) {
        countView.setBackgroundResource(resId);
    }

    public void setCount(int number) {
        // The text is set even when the badge is hidden. Example: 3 shows "3", while 0 or a
        // negative number hides the label.
        countView.setText(String.valueOf(number));
        countView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        requestLayout();
    }

    public void setDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    public void setIconResource(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setImagePadding(int padding) {
        iconView.setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Calls made before initialize assigns container are dropped; otherwise the listener goes
        // to the container, not this frame.
        if (container != null) {
            container.setOnClickListener(l);
        }
    }
}
