/*
 * Listens to the end-rotate animator. On start, it slows the base rotation animator. On an end
 * without a cancel, it stops the drawable, which cancels every animator. It detaches itself after
 * the first end.
 */
package ui.progress;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import java.util.Objects;

/**
 * Listener of the end rotate animator; stops the drawable when the animation ends.
 */

public class TimeoutAnimatorListener implements Animator.AnimatorListener {

    public final CircularProgressDrawable mDrawable;

    /**
     * set when the animation was cancelled.
     */
    public boolean mCancelled;

    /**
     * @param drawable the progress drawable
     */
    public TimeoutAnimatorListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;

        mCancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mCancelled = false;
        // The arc is drawn with the sweeping formula, starting at base - start.
        mDrawable.mSweeping = true;

        // A decelerating interpolator over 12000 ms makes the spinner's rotation slow down.
        mDrawable.mRotateAnimator.setInterpolator(new DecelerateInterpolator());
        mDrawable.mRotateAnimator.setDuration(12000L);

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // After a cancel, stop is skipped, since whatever cancelled the animation owns the
        // drawable's state.
        if (!mCancelled) {
            mDrawable.stop();
        }
        // Once removed, this listener no longer reacts if mEndRotateAnimator runs again, so a
        // later run neither slows the rotation nor stops the drawable.
        mDrawable.mEndRotateAnimator.removeListener(this);
        Objects.requireNonNull(mDrawable);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        mCancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
