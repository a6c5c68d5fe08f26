package ui.progress;

import android.animation.ValueAnimator;

import animations.AnimationValues;

public class SweepGrowListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public SweepGrowListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Grow the sweep angle of the arc from the minimum to the maximum sweep angle.
     *
     * @param animation the animation whose state has changed
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        final CircularProgressDrawable drawable = mDrawable;
        final float fraction = AnimationValues.fraction(animation);

        final int startingSweep = drawable.mMinSweepAngle;
        // This interpolates linearly from the minimum to the maximum sweep. With 20 and 300,
        // fraction 0.5 gives 20 + 0.5 * 280 = 160 degrees.
        drawable.mSweepAngle = startingSweep + (fraction * (drawable.mMaxSweepAngle - startingSweep));

        drawable.invalidateSelf();
    }
}
