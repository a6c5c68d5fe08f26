/*
 * Immutable group of working hours, made of a title and a list of WorkingHourItem, with equality
 * and hashing based on those two values.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_WorkingHours extends WorkingHours {

  private final String title;
  private final List<WorkingHourItem> items;

  public $$AutoValue_WorkingHours(
      @Nullable String title,
      @Nullable List<WorkingHourItem> items) {
    this.title = title;
    this.items = items;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Nullable
  @Override
  public List<WorkingHourItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "WorkingHours{"
        + "title=" + title + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WorkingHours) {
      WorkingHours that = (WorkingHours) o;
      // List equality goes element by element in order, so the same items in a different order
      // make two groups unequal.
      return (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003 and XOR in each field's hash in order, with null adding 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

}
