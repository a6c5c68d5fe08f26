/*
 * Holds an ARPromo's nullable headline and product list and gives the promo value semantics over
 * both. Equality and hash of the list follow List.equals and List.hashCode, so they depend on the
 * order of the elements and on each ARProduct's own equals. The Builder requires nothing and
 * forwards both values to the AutoValue_ARPromo constructor.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_ARPromo extends ARPromo {

  private final String headline;
  private final List<ARProduct> items;

  public $$AutoValue_ARPromo(
      @Nullable String headline,
      @Nullable List<ARProduct> items) {
    this.headline = headline;
    this.items = items;
  }

  @Nullable
  @Override
  public String getHeadline() {
    return headline;
  }

  @Nullable
  @Override
  public List<ARProduct> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "ARPromo{"
        + "headline=" + headline + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARPromo) {
      ARPromo that = (ARPromo) o;
      // Two promos are equal only when both the headline and the items match, with null matching
      // only null. An empty list and a null list therefore make different promos.
      return (this.headline == null ? that.getHeadline() == null : this.headline.equals(that.getHeadline()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (headline == null) ? 0 : headline.hashCode();
    h$ *= 1000003;
    // List.hashCode combines the element hashes in order, so the same products in a different
    // order usually hash differently.
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

  public static class Builder extends ARPromo.Builder {
    private String headline;
    private List<ARProduct> items;
    Builder() {
    }
    @Override
    public ARPromo.Builder headline(String headline) {
      this.headline = headline;
      return this;
    }
    @Override
    public ARPromo.Builder items(List<ARProduct> items) {
      this.items = items;
      return this;
    }
    @Override
    public ARPromo build() {
      return new AutoValue_ARPromo(
          this.headline,
          this.items);
    }
  }

}
