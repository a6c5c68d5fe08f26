/*
 * Holds a list of Promotion values together with a Pagination value as an immutable pair. Both
 * parts are optional. The nested Builder collects them, and build() passes them unchecked to
 * AutoValue_PromotionList. equals and hashCode use items first and pagination second.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.Pagination;

import java.util.List;

abstract class $$AutoValue_PromotionList extends PromotionList {

  private final List<Promotion> items;
  private final Pagination pagination;

  public $$AutoValue_PromotionList(
      @Nullable List<Promotion> items,
      @Nullable Pagination pagination) {
    this.items = items;
    this.pagination = pagination;
  }

  @Nullable
  @Override
  public List<Promotion> getItems() {
    return items;
  }

  @Nullable
  @Override
  public Pagination getPagination() {
    return pagination;
  }

  @Override
  public String toString() {
    return "PromotionList{"
        + "items=" + items + ", "
        + "pagination=" + pagination
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionList) {
      PromotionList that = (PromotionList) o;
      // Equal only when both the item lists and the Pagination values match. The lists compare
      // element by element, in order, and null matches only null.
      return (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()))
          && (this.pagination == null ? that.getPagination() == null : this.pagination.equals(that.getPagination()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in items and then pagination with the multiply-by-1000003 and XOR steps. Swapping the
    // two steps would change the result, though it would stay consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    h$ *= 1000003;
    h$ ^= (pagination == null) ? 0 : pagination.hashCode();
    return h$;
  }

  /**
   * Neither property is required, so build() cannot fail. Each setter returns the builder for
   * chaining.
   */
  public static class Builder extends PromotionList.Builder {
    private List<Promotion> items;
    private Pagination pagination;
    Builder() {
    }
    @Override
    public PromotionList.Builder items(List<Promotion> items) {
      this.items = items;
      return this;
    }
    @Override
    public PromotionList.Builder pagination(Pagination pagination) {
      this.pagination = pagination;
      return this;
    }
    @Override
    public PromotionList build() {
      return new AutoValue_PromotionList(
          this.items,
          this.pagination);
    }
  }

}
