/*
 * Immutable entry for one line of working hours: weekday text, time text and a markedRed flag,
 * with equality and hashing over all three values.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WorkingHourItem extends WorkingHourItem {

  private final String weekDays;
  private final String time;
  private final boolean markedRed;

  public $$AutoValue_WorkingHourItem(
      @Nullable String weekDays,
      @Nullable String time,
      boolean markedRed) {
    this.weekDays = weekDays;
    this.time = time;
    this.markedRed = markedRed;
  }

  @SerializedName("week_days")
  @Nullable
  @Override
  public String getWeekDays() {
    return weekDays;
  }

  @Nullable
  @Override
  public String getTime() {
    return time;
  }

  @SerializedName("marked_red")
  @Override
  public boolean isMarkedRed() {
    return markedRed;
  }

  @Override
  public String toString() {
    return "WorkingHourItem{"
        + "weekDays=" + weekDays + ", "
        + "time=" + time + ", "
        + "markedRed=" + markedRed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkingHourItem) {
      WorkingHourItem that = (WorkingHourItem) o;
      // The strings are compared with null checks, and the flag is compared directly with ==.
      return (this.weekDays == null ? that.getWeekDays() == null : this.weekDays.equals(that.getWeekDays()))
          && (this.time == null ? that.getTime() == null : this.time.equals(that.getTime()))
          && this.markedRed == that.isMarkedRed();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (weekDays == null) ? 0 : weekDays.hashCode();
    h$ *= 1000003;
    h$ ^= (time == null) ? 0 : time.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 for true and 1237 for false, the same constants Boolean.hashCode uses, so
    // flipping the flag changes the hash even when both strings are null.
    h$ ^= markedRed ? 1231 : 1237;
    return h$;
  }

}
