/*
 * Listens to the sweep-grow animator of a CircularProgressDrawable. When the animator starts, it
 * marks the arc as sweeping. When it ends without a cancel, it either starts the end-sweep
 * animator if the drawable is switching, or starts the shrink animator. A cancel stops any
 * follow-up animator from starting.
 */
package ui.progress;

import android.animation.Animator;

public class CycleEndListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable mDrawable;

    public boolean mCancelled;

    /**
     * @param drawable the progress drawable
     */
    public CycleEndListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;

        mCancelled = false;
    }

    public void onAnimationCancel(Animator animation) {
        mCancelled = true;
    }

    public void onAnimationEnd(Animator animation) {
        if (!mCancelled) {
            if (mDrawable.mSwitching) {
                mDrawable.mSwitching = false;
                mDrawable.mEndSweepAnimator.start();
            } else {
                mDrawable.mSweeping = false;
                // This keeps the arc in place when draw switches formulas. With max 300, sweeping
                // draws from base - start. Not sweeping draws from 360 - 300 + base - (start +
                // 60), which is the same angle.
                mDrawable.mStartAngle += (360 - mDrawable.mMaxSweepAngle);

                mDrawable.mSweepShrinkAnimator.start();
            }
        }
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        // Clears a cancel left from an earlier run, so a restarted cycle can chain again.
        mCancelled = false;
        mDrawable.mSweeping = true;
    }
}
