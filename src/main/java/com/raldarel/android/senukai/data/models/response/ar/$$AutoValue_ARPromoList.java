/*
 * Wraps an ARPromoList's nullable list of ARPromo values and derives equals, hashCode and toString
 * from that list alone. The Builder forwards whatever list it holds, null included, to the
 * AutoValue_ARPromoList constructor.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_ARPromoList extends ARPromoList {

  private final List<ARPromo> promos;

  public $$AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    this.promos = promos;
  }

  @Nullable
  @Override
  public List<ARPromo> getPromos() {
    return promos;
  }

  @Override
  public String toString() {
    return "ARPromoList{"
        + "promos=" + promos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ARPromoList) {
      ARPromoList that = (ARPromoList) o;
      // Lists compare element by element in order, so the same promos in another order are not
      // equal.
      return (this.promos == null ? that.getPromos() == null : this.promos.equals(that.getPromos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (promos == null) ? 0 : promos.hashCode();
    return h$;
  }

  public static class Builder extends ARPromoList.Builder {
    private List<ARPromo> promos;
    Builder() {
    }
    @Override
    public ARPromoList.Builder promos(List<ARPromo> promos) {
      this.promos = promos;
      return this;
    }
    @Override
    public ARPromoList build() {
      return new AutoValue_ARPromoList(
          this.promos);
    }
  }

}
