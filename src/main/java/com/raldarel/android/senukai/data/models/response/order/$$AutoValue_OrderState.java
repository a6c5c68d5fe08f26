/*
 * Holds an order state's state and title, both possibly null, as an immutable value. It answers
 * with equality and hashing based on those two values, and gives a readable text form for logging.
 */
package com.raldarel.android.senukai.data.models.response.order;

import androidx.annotation.Nullable;

abstract class $$AutoValue_OrderState extends OrderState {

  private final String state;
  private final String title;

  public $$AutoValue_OrderState(
      @Nullable String state,
      @Nullable String title) {
    this.state = state;
    this.title = title;
  }

  @Nullable
  @Override
  public String getState() {
    return state;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "OrderState{"
        + "state=" + state + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any OrderState counts as equal if both getters match, so two different subclasses holding
    // the same strings compare equal. Null matches only null.
    if (o instanceof OrderState) {
      OrderState that = (OrderState) o;
      return (this.state == null ? that.getState() == null : this.state.equals(that.getState()))
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003, then XORs in each field's hash, with null counting as 0. With both
    // fields null the result is 1000003 * 1000003, which wraps in int arithmetic to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (state == null) ? 0 : state.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

}
