/*
 * Holds a promotion filter as an immutable id and title pair. The nested Builder requires an id
 * before build() will create AutoValue_PromotionFilter, while the title may stay null. equals and
 * hashCode both use id and then title.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

abstract class $$AutoValue_PromotionFilter extends PromotionFilter {

  private final long id;
  private final String title;

  public $$AutoValue_PromotionFilter(
      long id,
      @Nullable String title) {
    this.id = id;
    this.title = title;
  }

  @Override
  public long getId() {
    return id;
  }

  @Nullable
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "PromotionFilter{"
        + "id=" + id + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PromotionFilter) {
      PromotionFilter that = (PromotionFilter) o;
      // Ids compare as primitives. Titles compare with String.equals, with null matching only
      // null.
      return this.id == that.getId()
          && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long id is folded to an int by XORing its two 32-bit halves, so an id below 2^32
    // contributes its own low bits unchanged.
    h$ ^= (int) ((id >>> 32) ^ id);
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

  public static class Builder extends PromotionFilter.Builder {
    private Long id;
    private String title;
    Builder() {
    }
    @Override
    public PromotionFilter.Builder id(long id) {
      this.id = id;
      return this;
    }
    @Override
    public PromotionFilter.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public PromotionFilter build() {
      // Only id is required. If it was never set, build() throws IllegalStateException with the
      // message "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PromotionFilter(
          this.id,
          this.title);
    }
  }

}
