package ui.progress;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import animators.AnimatorFactory;

/**
 * Indeterminate spinner drawable. One arc grows and shrinks while the whole arc rotates, and the
 * listeners chain the phases.
 */
public final class CircularProgressDrawable extends Drawable implements Animatable {

    /**
     * The rectangle holding bounds of circular arc to draw
     */
    public final RectF mBounds = new RectF();

    /**
     * The Paint used to draw the colored arc
     */
    public Paint mPaint;

    /**
     * The width represented in the pixel unit of the stroke.
     */
    public float mStrokeWidth;

    /**
     * The color int value of the circle
     */
    public int mColor;

    /**
     * The rotation offset
     */
    public float mBaseRotation;

    /**
     * The start angle in degrees
     */
    public float mStartAngle;

    /**
     * The sweeping angle in degrees
     */
    public float mSweepAngle;

    /**
     * Minimum of the degree of sweep angle and maximum of the degree of sweep angle.
     */
    public int mMinSweepAngle, mMaxSweepAngle;

    /**
     * The animation of rotation of the progress.
     */
    public ValueAnimator mRotateAnimator;

    /**
     * The animation of sweeping up of the progress.
     */
    public ValueAnimator mSweepAnimator;

    /**
     * The animation of sweeping down of the progress.
     */
    public ValueAnimator mSweepShrinkAnimator;

    /**
     * showing if the animations are running.
     */
    public boolean mRunning;

    /**
     * showing if currently progressbar is sweeping.
     */
    public boolean mSweeping;

    /**
     * showing if currently progressbar is switching to normal rotating.
     */
    public boolean mSwitching;

    /**
     * The factory that creates the animators.
     */
    public AnimatorFactory mAnimatorFactory;

    /**
     * when the animation end, use this to make the spinner rotate slowly.
     */
    public ValueAnimator mEndRotateAnimator;

    /**
     * when the animation end, use this to restore the sweep angle to 360
     */
    public ValueAnimator mEndSweepAnimator;

    /**
     * @param strokeWidth width of the stroke
     * @param color       color of the circle
     * @param roundCap    whether the stroke has round caps
     */
    public CircularProgressDrawable(float strokeWidth, int color, boolean roundCap) {

        mStrokeWidth = strokeWidth;
        mColor = color;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        // roundCap selects round stroke caps. Otherwise the arc ends flat with butt caps.
        mPaint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        mPaint.setColor(mColor);
        initAnimators();
    }

    /**
     * Init the animators.
     */
    public final void initAnimators() {
        mAnimatorFactory = new AnimatorFactory();

        // These sweep limits in degrees are shared by every sweep listener. 360 - 300 is the
        // start-angle step taken after each grow.
        mMinSweepAngle = 20;
        mMaxSweepAngle = 300;

        // Rotation has no lifecycle listener and never chains. The other four animators hand over
        // through their end listeners.
        mRotateAnimator = mAnimatorFactory.createAnimator(1, new RotationUpdateListener(this), null);

        Animator.AnimatorListener cycleEndListener = new CycleEndListener(this);
        mSweepAnimator = mAnimatorFactory.createAnimator(2, new SweepGrowListener(this), cycleEndListener);

        Animator.AnimatorListener shrinkEndListener = new ShrinkEndListener(this);
        mSweepShrinkAnimator = mAnimatorFactory.createAnimator(3, new SweepShrinkListener(this), shrinkEndListener);

        Animator.AnimatorListener timeoutAnimatorListener = new TimeoutAnimatorListener(this);
        mEndRotateAnimator = mAnimatorFactory.createAnimator(4, new RotationSweepListener(this), timeoutAnimatorListener);

        Animator.AnimatorListener stopAnimatorListener = new StopAnimatorListener(this);
        mEndSweepAnimator = mAnimatorFactory.createAnimator(5, new SweepRestoreListener(this), stopAnimatorListener);
    }

    @Override
    public void draw(Canvas canvas) {
        // draw the progress spinner.

        final float baseStartAngle = mBaseRotation - mStartAngle;
        final float sweepAngle = mSweepAngle;
        final float shiftAngle;
        // While shrinking, the arc stays anchored at its far end. With sweep 230 and base 0, the
        // start is 130, so only the tail moves.
        if (!mSweeping) {
            shiftAngle = 360 - sweepAngle + baseStartAngle;
        } else {
            shiftAngle = baseStartAngle;
        }

        canvas.drawArc(mBounds, shiftAngle, sweepAngle, false, mPaint);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The bounds, inset by half the stroke width, are copied into the float rectangle that drawArc fills.
        mBounds.left = bounds.left + mStrokeWidth / 2f;
        mBounds.right = bounds.right - mStrokeWidth / 2f;
        mBounds.top = bounds.top + mStrokeWidth / 2f;
        mBounds.bottom = bounds.bottom - mStrokeWidth / 2f;
    }

    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public void start() {
        mRunning = true;
        // The angles are reset before the animators start, so the first frame draws no arc.
        mSweepAngle = 0;
        mBaseRotation = 0;
        mStartAngle = 0;

        // Rotation and growth run together. The listeners drive the rest of the cycle.
        mRotateAnimator.start();

        mSweepAnimator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        // All five animators are cancelled. Their end listeners see the cancel flag and do not
        // chain.
        mRunning = false;

        mRotateAnimator.cancel();

        mSweepAnimator.cancel();
        mSweepShrinkAnimator.cancel();

        mEndRotateAnimator.cancel();
        mEndSweepAnimator.cancel();
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return 4;
    }
}
