// Stand-in for com.appyvet.materialrangebar.RangeBar (appyvet material-range-bar, served by no
// registry reachable here). A horizontal bar of ticks from tickStart to tickEnd every tickInterval,
// with a left and a right pin on tick indices (left <= right). A touch moves the nearer pin to the
// nearest tick; every change of the pins is reported to the change listener with both indices and
// both values as text (whole numbers without a decimal part, passed through the formatter). No XML
// attributes are read: the bar starts at 0..5 step 1 with the pins at both ends.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

  private static final String TAG = "RangeBar";

  public interface OnRangeBarChangeListener {
    void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
        String leftPinValue, String rightPinValue);
  }

  private float tickStart = 0;
  private float tickEnd = 5;
  private float tickInterval = 1;
  private int tickCount = 6;
  private int leftIndex = 0;
  private int rightIndex = 5;
  private OnRangeBarChangeListener listener;
  private IRangeBarFormatter formatter;
  private boolean draggingLeft;
  private boolean dragging;

  private final float pinRadius;
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public RangeBar(Context context) {
    this(context, null);
  }

  public RangeBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    pinRadius = 8 * density;
    barPaint.setColor(Color.LTGRAY);
    barPaint.setStrokeWidth(2 * density);
    selectedPaint.setColor(Color.DKGRAY);
    selectedPaint.setStrokeWidth(4 * density);
    pinPaint.setColor(Color.DKGRAY);
  }

  public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
    this.listener = listener;
  }

  public void setFormatter(IRangeBarFormatter formatter) {
    this.formatter = formatter;
  }

  public float getTickStart() {
    return tickStart;
  }

  public float getTickEnd() {
    return tickEnd;
  }

  public float getTickInterval() {
    return tickInterval;
  }

  public void setTickStart(float start) {
    applyTicks(start, tickEnd, tickInterval);
  }

  public void setTickEnd(float end) {
    applyTicks(tickStart, end, tickInterval);
  }

  public void setTickInterval(float interval) {
    applyTicks(tickStart, tickEnd, interval);
  }

  /** Places the pins on the ticks at or below the two values, which must lie on the bar. */
  public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
    if (leftPinValue < tickStart || leftPinValue > tickEnd
        || rightPinValue < tickStart || rightPinValue > tickEnd) {
      String message = "Pin value left " + leftPinValue + ", or right " + rightPinValue
          + " is out of bounds. Check that it is greater than the minimum (" + tickStart
          + ") and less than the maximum value (" + tickEnd + ")";
      Log.e(TAG, message);
      throw new IllegalArgumentException(message);
    }
    setPins((int) ((leftPinValue - tickStart) / tickInterval),
        (int) ((rightPinValue - tickStart) / tickInterval));
  }

  public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
    if (leftPinIndex < 0 || rightPinIndex >= tickCount || leftPinIndex > rightPinIndex) {
      String message = "Pin index left " + leftPinIndex + ", or right " + rightPinIndex
          + " is out of bounds. Check that it is greater than the minimum (0) and less than the"
          + " maximum value (" + (tickCount - 1) + ")";
      Log.e(TAG, message);
      throw new IllegalArgumentException(message);
    }
    setPins(leftPinIndex, rightPinIndex);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    float x = event.getX();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        dragging = true;
        // The nearer pin is taken; on a tie, the side of the touch decides.
        float leftDistance = Math.abs(x - xOfIndex(leftIndex));
        float rightDistance = Math.abs(x - xOfIndex(rightIndex));
        draggingLeft = leftDistance < rightDistance
            || (leftDistance == rightDistance && x < xOfIndex(leftIndex));
        if (getParent() != null) {
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        movePinTo(x);
        return true;
      case MotionEvent.ACTION_MOVE:
        if (dragging) {
          movePinTo(x);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          movePinTo(x);
          dragging = false;
          if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
          }
        }
        return true;
      default:
        return true;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = (int) (pinRadius * 4) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  /**
   * Draws only the bar, the selected span and two plain dots; the library also draws tick marks
   * and pins labelled with their values.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    canvas.drawLine(xOfIndex(0), y, xOfIndex(tickCount - 1), y, barPaint);
    canvas.drawLine(xOfIndex(leftIndex), y, xOfIndex(rightIndex), y, selectedPaint);
    canvas.drawCircle(xOfIndex(leftIndex), y, pinRadius, pinPaint);
    canvas.drawCircle(xOfIndex(rightIndex), y, pinRadius, pinPaint);
  }

  private void applyTicks(float start, float end, float interval) {
    int count = (int) ((end - start) / interval) + 1;
    if (count < 2) {
      Log.e(TAG, "tickCount less than 2; invalid tickCount.");
      throw new IllegalArgumentException("tickCount less than 2; invalid tickCount.");
    }
    tickStart = start;
    tickEnd = end;
    tickInterval = interval;
    tickCount = count;
    if (leftIndex < 0 || rightIndex >= tickCount || leftIndex > rightIndex) {
      setPins(0, tickCount - 1);
    } else {
      invalidate();
    }
  }

  private void setPins(int left, int right) {
    boolean changed = left != leftIndex || right != rightIndex;
    leftIndex = left;
    rightIndex = right;
    if (changed || !dragging) {
      notifyListener();
    }
    invalidate();
  }

  private void movePinTo(float x) {
    int index = indexOfX(x);
    if (draggingLeft) {
      index = Math.min(index, rightIndex);
      if (index != leftIndex) {
        setPins(index, rightIndex);
      }
    } else {
      index = Math.max(index, leftIndex);
      if (index != rightIndex) {
        setPins(leftIndex, index);
      }
    }
  }

  private void notifyListener() {
    if (listener != null) {
      listener.onRangeChangeListener(this, leftIndex, rightIndex,
          pinValue(leftIndex), pinValue(rightIndex));
    }
  }

  private String pinValue(int index) {
    float value = index == tickCount - 1 ? tickEnd : tickStart + index * tickInterval;
    String text = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    return formatter != null ? formatter.format(text) : text;
  }

  private float barLeft() {
    return getPaddingLeft() + pinRadius;
  }

  private float barWidth() {
    return Math.max(0f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * pinRadius);
  }

  private float xOfIndex(int index) {
    return tickCount > 1 ? barLeft() + barWidth() * index / (tickCount - 1) : barLeft();
  }

  private int indexOfX(float x) {
    if (barWidth() == 0 || tickCount < 2) {
      return 0;
    }
    int index = Math.round((x - barLeft()) / barWidth() * (tickCount - 1));
    return Math.max(0, Math.min(tickCount - 1, index));
  }
}
