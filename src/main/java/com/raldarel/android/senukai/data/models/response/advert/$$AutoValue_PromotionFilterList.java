/*
 * Wraps a possibly null list of PromotionFilter values as an immutable value. The nested Builder
 * accepts the list, and build() passes it unchecked to AutoValue_PromotionFilterList.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_PromotionFilterList extends PromotionFilterList {

  private final List<PromotionFilter> filters;

  public $$AutoValue_PromotionFilterList(
      @Nullable List<PromotionFilter> filters) {
    this.filters = filters;
  }

  @Nullable
  @Override
  public List<PromotionFilter> getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "PromotionFilterList{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionFilterList) {
      PromotionFilterList that = (PromotionFilterList) o;
      // Two wrappers are equal when both lists are null, or when List.equals finds the same
      // filters in the same order.
      return (this.filters == null ? that.getFilters() == null : this.filters.equals(that.getFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a null list the result is 1 times 1000003, XOR 0, which is 1000003. An empty list hashes
    // to 1 under the List contract, giving 1000003 XOR 1, which is 1000002, so null and empty stay
    // distinct.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (filters == null) ? 0 : filters.hashCode();
    return h$;
  }

  public static class Builder extends PromotionFilterList.Builder {
    private List<PromotionFilter> filters;
    Builder() {
    }
    @Override
    public PromotionFilterList.Builder filters(List<PromotionFilter> filters) {
      this.filters = filters;
      return this;
    }
    @Override
    public PromotionFilterList build() {
      return new AutoValue_PromotionFilterList(
          this.filters);
    }
  }

}
