package ui.progress;

import android.animation.ValueAnimator;

import animations.AnimationValues;

public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public RotationUpdateListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    /**
     * Rotate the progress spinner by a full turn over the course of the animation.
     *
     * @param animation the animation whose state has changed
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        final CircularProgressDrawable drawable = mDrawable;
        final float fraction = AnimationValues.fraction(animation);

        // A fraction of 0.25 gives a base rotation of 90 degrees, so a run from 0 to 1 turns the
        // spinner once.
        drawable.mBaseRotation = 360 * fraction;
        drawable.invalidateSelf();
    }
}
