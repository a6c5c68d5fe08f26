/*
 * Base value holder for Filters, wrapping one list of Filter objects; toString, equality and
 * hashing all delegate to that list.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import java.util.List;

abstract class $$AutoValue_Filters extends Filters {

  private final List<Filter> filters;

  public $$AutoValue_Filters(
      List<Filter> filters) {
    // A null list is rejected here, so JSON with no filters key fails to build instead of yielding
    // an empty list.
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @Override
  public List<Filter> getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "Filters{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Filters) {
      Filters that = (Filters) o;
      return this.filters.equals(that.getFilters());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= filters.hashCode();
    return h$;
  }

}
