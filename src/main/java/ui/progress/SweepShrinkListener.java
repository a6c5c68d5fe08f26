package ui.progress;

import android.animation.ValueAnimator;

import animations.AnimationValues;

public class SweepShrinkListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public SweepShrinkListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Shrink the sweep angle of the arc from the maximum to the minimum sweep angle.
     *
     * @param animation the animation whose state has changed
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        final CircularProgressDrawable drawable = mDrawable;
        final float fraction = AnimationValues.fraction(animation);

        final int endingSweep = drawable.mMaxSweepAngle;
        // This mirrors the grow step. With 300 and 20, fraction 0.25 gives 300 - 0.25 * 280 = 230
        // degrees.
        drawable.mSweepAngle = endingSweep - (fraction * (endingSweep - drawable.mMinSweepAngle));

        drawable.invalidateSelf();
    }
}
