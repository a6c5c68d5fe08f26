/*
 * Holds a numeric range as min and max bounds plus the chosen from and to values. It stores them
 * without checking that from and to lie within min and max or are in order. equals and hashCode
 * both work on Float.floatToIntBits, so they stay consistent with each other.
 */
package com.raldarel.android.senukai.ui.filter;

abstract class $$AutoValue_FilterHelper_Range extends FilterHelper.Range {

  public final float min;

  public final float max;

  public final float from;

  public final float to;

  public $$AutoValue_FilterHelper_Range(
      float min,
      float max,
      float from,
      float to) {
    this.min = min;
    this.max = max;
    this.from = from;
    this.to = to;
  }

  @Override
  public float getMin() {
    return min;
  }

  @Override
  public float getMax() {
    return max;
  }

  @Override
  public float getFrom() {
    return from;
  }

  @Override
  public float getTo() {
    return to;
  }

  @Override
  public String toString() {
    return "Range{"
        + "min=" + min + ", "
        + "max=" + max + ", "
        + "from=" + from + ", "
        + "to=" + to
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FilterHelper.Range) {
      FilterHelper.Range that = (FilterHelper.Range) o;
      // Comparing bits differs from ==: a NaN field equals a NaN field, while 0.0f and -0.0f count
      // as unequal, matching what hashCode produces.
      return (Float.floatToIntBits(this.min) == Float.floatToIntBits(that.getMin()))
           && (Float.floatToIntBits(this.max) == Float.floatToIntBits(that.getMax()))
           && (Float.floatToIntBits(this.from) == Float.floatToIntBits(that.getFrom()))
           && (Float.floatToIntBits(this.to) == Float.floatToIntBits(that.getTo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(min);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(max);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(from);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(to);
    return h$;
  }
}
