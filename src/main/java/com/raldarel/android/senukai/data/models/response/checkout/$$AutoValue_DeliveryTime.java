/*
 * Immutable delivery-time option made of a numeric id and a nullable interval string. Builder
 * requires the id, and equality and hashing cover both properties.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import androidx.annotation.Nullable;

abstract class $$AutoValue_DeliveryTime extends DeliveryTime {

  private final long id;
  private final String interval;

  public $$AutoValue_DeliveryTime(
      long id,
      @Nullable String interval) {
    this.id = id;
    this.interval = interval;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getInterval() {
    return interval;
  }

  @Override
  public String toString() {
    return "DeliveryTime{"
        + "id=" + id + ", "
        + "interval=" + interval
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeliveryTime) {
      DeliveryTime that = (DeliveryTime) o;
      // Accepts any DeliveryTime implementation and compares through its getters. Two null
      // intervals count as equal.
      return this.id == that.getId()
          && (this.interval == null ? that.getInterval() == null : this.interval.equals(that.getInterval()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into an int by XORing its upper and lower halves. For id 5 the upper
    // half is 0, so the result is 5.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (interval == null) ? 0 : interval.hashCode();
    return h$;
  }

  public static class Builder extends DeliveryTime.Builder {
    /**
     * Boxed so build() can tell an id that was never set from a real id of 0. In the first case it
     * throws "Missing required properties: id".
     */
    private Long id;
    private String interval;
    Builder() {
    }
    @Override
    public DeliveryTime.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public DeliveryTime.Builder interval(String interval) {
      this.interval = interval;
      return this;
    }
    @Override
    public DeliveryTime build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeliveryTime(
          this.id,
          this.interval);
    }
  }

}
