/*
 * Holds a list of loyalty cards together with an int total, where items must be non-null. The
 * nested Builder keeps total as a nullable Integer so it can tell an unset total from zero. It
 * refuses to build while either property is unset.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import java.util.List;

abstract class $$AutoValue_LoyaltyCards extends LoyaltyCards {

  private final List<LoyaltyCard> items;
  private final int total;

  public $$AutoValue_LoyaltyCards(
      List<LoyaltyCard> items,
      int total) {
    // Rejecting null items here lets equals and hashCode call items directly without null checks.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.total = total;
  }

  @Override
  public List<LoyaltyCard> getItems() {
    return items;
  }

  @Override
  public int getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "LoyaltyCards{"
        + "items=" + items + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoyaltyCards) {
      LoyaltyCards that = (LoyaltyCards) o;
      // List equality compares elements in order using each LoyaltyCard's equals, and total must
      // match exactly.
      return (this.items.equals(that.getItems()))
          && (this.total == that.getTotal());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= total;
    return h$;
  }

  public static class Builder extends LoyaltyCards.Builder {
    private List<LoyaltyCard> items;
    /**
     * Boxed so that never calling total leaves null, which build reports, while total(0) counts as
     * set.
     */
    private Integer total;
    @Override
    public LoyaltyCards.Builder items(List<LoyaltyCard> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public LoyaltyCards.Builder total(int total) {
      this.total = total;
      return this;
    }
    @Override
    public LoyaltyCards build() {
      // Names of unset properties are appended with a leading space, so a builder with nothing set
      // fails with Missing required properties: items total.
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.total == null) {
        missing += " total";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LoyaltyCards(
          this.items,
          this.total);
    }
  }

}
