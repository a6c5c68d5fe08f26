package ui.progress;

import android.animation.ValueAnimator;

import animations.AnimationValues;

public class RotationSweepListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public RotationSweepListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Set the sweep angle to the minimum sweep angle plus up to a full turn.
     *
     * @param animation the animation whose state has changed
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        final CircularProgressDrawable drawable = mDrawable;
        final float fraction = AnimationValues.fraction(animation);

        final int startingRotation = drawable.mMinSweepAngle;

        // The sweep starts at the minimum and adds up to a full turn. With a minimum of 20,
        // fraction 0.5 gives 200 degrees.
        drawable.mSweepAngle = startingRotation + (360 * fraction);
        drawable.invalidateSelf();
    }
}
