// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout, served by no registry
// reachable here). The last child is the surface, the first child (when there are two or more)
// the bottom view it uncovers. The bottom view sits at the right edge (or the left edge when its
// layout_gravity says left/start) and stays put while the surface slides sideways over it by the
// bottom view's width: by a horizontal drag, or by open()/close(). Listeners hear the start and
// end of opening and closing; layout listeners run after every layout. No XML attributes are read.
package com.daimajia.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

  private static final long ANIMATION_DURATION_MS = 200;

  public enum Status {
    Middle,
    Open,
    Close
  }

  /**
   * The library's SwipeListener also declares onUpdate and onHandRelease, which this stub neither
   * declares nor calls, so no listener here hears each step of a drag or the moment of release.
   */
  public interface SwipeListener {
    void onStartOpen(SwipeLayout layout);

    void onOpen(SwipeLayout layout);

    void onStartClose(SwipeLayout layout);

    void onClose(SwipeLayout layout);
  }

  public interface OnLayout {
    void onLayout(SwipeLayout layout);
  }

  private final List<SwipeListener> swipeListeners = new ArrayList<>();
  private final List<OnLayout> layoutListeners = new ArrayList<>();
  private final int touchSlop;
  private boolean swipeEnabled = true;
  /** Horizontal shift of the surface from its closed place. */
  private int offset;
  /** The state the surface rests in when no drag or animation moves it. */
  private boolean restingOpen;
  private ValueAnimator animator;
  private boolean dragging;
  private float downX;
  private float downY;
  private int dragStartOffset;

  public SwipeLayout(Context context) {
    this(context, null);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void addSwipeListener(SwipeListener listener) {
    swipeListeners.add(listener);
  }

  public void addOnLayoutListener(OnLayout listener) {
    layoutListeners.add(listener);
  }

  public void setSwipeEnabled(boolean enabled) {
    swipeEnabled = enabled;
  }

  public Status getOpenStatus() {
    return statusOf(offset);
  }

  public void open(boolean smooth) {
    open(smooth, true);
  }

  public void open(boolean smooth, boolean notify) {
    restingOpen = true;
    moveTo(openOffset(), smooth, notify);
  }

  public void close(boolean smooth) {
    close(smooth, true);
  }

  public void close(boolean smooth, boolean notify) {
    restingOpen = false;
    moveTo(0, smooth, notify);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    View bottomView = getBottomView();
    if (bottomView != null) {
      LayoutParams params = (LayoutParams) bottomView.getLayoutParams();
      int width = bottomView.getMeasuredWidth();
      int bottomLeft = opensFromLeft()
          ? getPaddingLeft() + params.leftMargin
          : getWidth() - getPaddingRight() - params.rightMargin - width;
      // The bottom view is fixed in place while the surface slides over it, as in the library's
      // LayDown show mode. The library's default PullOut mode moves the bottom view along with the
      // surface, and this stub has no way to choose it.
      bottomView.layout(bottomLeft, bottomView.getTop(), bottomLeft + width, bottomView.getBottom());
    }
    // super.onLayout put the surface back in its closed place.
    int wanted = dragging || isAnimating() ? clamp(offset) : (restingOpen ? openOffset() : 0);
    offset = 0;
    setOffset(wanted, false);
    for (OnLayout listener : new ArrayList<>(layoutListeners)) {
      listener.onLayout(this);
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (!canSwipe()) {
      return super.onInterceptTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startTouch(event);
        return false;
      case MotionEvent.ACTION_MOVE:
        return checkDragStart(event);
      default:
        dragging = false;
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!canSwipe()) {
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startTouch(event);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (checkDragStart(event)) {
          setOffset(clamp(dragStartOffset + Math.round(event.getX() - downX)), true);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          // Released past half the way open, it opens; otherwise it closes.
          if (Math.abs(offset) * 2 > Math.abs(openOffset())) {
            open(true);
          } else {
            close(true);
          }
        }
        return true;
      default:
        return true;
    }
  }

  private void startTouch(MotionEvent event) {
    downX = event.getX();
    downY = event.getY();
    dragging = false;
  }

  private boolean checkDragStart(MotionEvent event) {
    if (!dragging) {
      float dx = event.getX() - downX;
      float dy = event.getY() - downY;
      // Only horizontal drags start a swipe. The library's top and bottom drag edges have no
      // counterpart in this stub.
      if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
        dragging = true;
        cancelAnimation();
        dragStartOffset = offset;
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
      }
    }
    return dragging;
  }

  private boolean canSwipe() {
    return swipeEnabled && getBottomView() != null;
  }

  private void moveTo(int target, boolean smooth, boolean notify) {
    cancelAnimation();
    if (!smooth || target == offset || !isLaidOut()) {
      setOffset(target, notify);
      return;
    }
    animator = ValueAnimator.ofInt(offset, target);
    animator.setDuration(ANIMATION_DURATION_MS);
    animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue(), notify));
    animator.start();
  }

  private boolean isAnimating() {
    return animator != null && animator.isRunning();
  }

  private void cancelAnimation() {
    if (animator != null) {
      ValueAnimator running = animator;
      animator = null;
      running.cancel();
    }
  }

  private void setOffset(int newOffset, boolean notify) {
    Status before = statusOf(offset);
    View surface = getSurfaceView();
    if (surface != null) {
      surface.offsetLeftAndRight(newOffset - offset);
    }
    offset = newOffset;
    Status after = statusOf(offset);
    // Before the first layout the bottom view has no width yet; the wanted state is kept for it.
    if (openOffset() != 0) {
      if (after == Status.Open) {
        restingOpen = true;
      } else if (after == Status.Close) {
        restingOpen = false;
      }
    }
    if (!notify || before == after) {
      return;
    }
    for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
      if (before == Status.Close) {
        listener.onStartOpen(this);
      } else if (before == Status.Open) {
        listener.onStartClose(this);
      }
      if (after == Status.Open) {
        listener.onOpen(this);
      } else if (after == Status.Close) {
        listener.onClose(this);
      }
    }
  }

  private Status statusOf(int value) {
    int open = openOffset();
    if (value == 0 || open == 0) {
      return Status.Close;
    }
    return value == open ? Status.Open : Status.Middle;
  }

  private int clamp(int value) {
    int open = openOffset();
    return Math.max(Math.min(0, open), Math.min(Math.max(0, open), value));
  }

  /** Surface shift that uncovers the whole bottom view: negative when it opens to the left. */
  private int openOffset() {
    View bottomView = getBottomView();
    if (bottomView == null) {
      return 0;
    }
    LayoutParams params = (LayoutParams) bottomView.getLayoutParams();
    int width = bottomView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
    return opensFromLeft() ? width : -width;
  }

  private boolean opensFromLeft() {
    View bottomView = getBottomView();
    int gravity = ((LayoutParams) bottomView.getLayoutParams()).gravity;
    if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
      return false;
    }
    int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
        & Gravity.HORIZONTAL_GRAVITY_MASK;
    return horizontal == Gravity.LEFT;
  }

  private View getSurfaceView() {
    return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
  }

  private View getBottomView() {
    return getChildCount() > 1 ? getChildAt(0) : null;
  }
}
