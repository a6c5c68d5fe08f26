/*
 * Listens to the shrink animator. When it ends without a cancel, it turns sweeping back on and
 * shifts the start angle. It then starts the end-rotate animator if the drawable is switching,
 * otherwise a new grow cycle.
 */
package ui.progress;

import android.animation.Animator;

public class ShrinkEndListener implements Animator.AnimatorListener {

    public boolean mCancelled;

    public final CircularProgressDrawable mDrawable;

    /**
     * @param drawable the progress drawable
     */
    public ShrinkEndListener(CircularProgressDrawable drawable) {
        mDrawable = drawable;
    }

    public void onAnimationCancel(Animator animation) {
        mCancelled = true;
    }

    public void onAnimationEnd(Animator animation) {
        if (!mCancelled) {
            mDrawable.mSweeping = true;
            // After the shrink, the sweep is min (20). The non-sweeping start 340 + base - start
            // and the new start base - (start + 20) differ by 360, so the arc does not jump.
            mDrawable.mStartAngle += mDrawable.mMinSweepAngle;

            if (mDrawable.mSwitching) {
                mDrawable.mSwitching = false;
                mDrawable.mEndRotateAnimator.start();
            } else {
                mDrawable.mSweepAnimator.start();
            }
        }
    }

    public void onAnimationRepeat(Animator animation) {
    }

    public void onAnimationStart(Animator animation) {
        // Clears any cancel left from an earlier run, so this run's end can chain again.
        mCancelled = false;
    }

}
