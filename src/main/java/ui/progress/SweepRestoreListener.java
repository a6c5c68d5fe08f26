package ui.progress;

import android.animation.ValueAnimator;

import animations.AnimationValues;

public class SweepRestoreListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public SweepRestoreListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Grow the sweep angle of the arc from the maximum sweep angle to a full circle.
     *
     * @param animation the animation whose state has changed
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        final CircularProgressDrawable drawable = mDrawable;
        final float fraction = AnimationValues.fraction(animation);

        final int endingSweep = drawable.mMaxSweepAngle;
        // The sweep grows from the maximum to a closed circle. With a maximum of 300, fraction 0.5
        // gives 300 + 0.5 * 60 = 330 degrees.
        drawable.mSweepAngle = endingSweep + (fraction * (360 - endingSweep));

        drawable.invalidateSelf();
    }
}
