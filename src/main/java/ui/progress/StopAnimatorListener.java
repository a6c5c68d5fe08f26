package ui.progress;

import android.animation.Animator;

import java.util.Objects;

/**
 * Listener of the end sweep animator; stops the drawable when the animation ends.
 */

public class StopAnimatorListener implements Animator.AnimatorListener {

    public final CircularProgressDrawable mDrawable;

    /**
     * set when the animation was cancelled.
     */
    public boolean mCancelled;

    /**
     * @param drawable the progress drawable
     */
    public StopAnimatorListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;

        mCancelled = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        mCancelled = false;
        // Marks sweeping so draw() anchors the arc at its start angle during the restore.
        mDrawable.mSweeping = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // stop() cancels this animator as well. The flag keeps that cancel from stopping twice.
        if (!mCancelled) {
            mDrawable.stop();
        }
        // The listener detaches itself so later runs of the end sweep animator do not call it.
        mDrawable.mEndSweepAnimator.removeListener(this);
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
