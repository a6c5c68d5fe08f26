/*
 * Holds a named list of AdvertItem values as an immutable pair, and both parts may be null. The
 * nested Builder stores name and items, and build() hands them to AutoValue_AdvertItemList without
 * any check. equals and hashCode both use name and then items, so equal values hash alike.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import java.util.List;

abstract class $$AutoValue_AdvertItemList extends AdvertItemList {

  private final String name;
  private final List<AdvertItem> items;

  public $$AutoValue_AdvertItemList(
      @Nullable String name,
      @Nullable List<AdvertItem> items) {
    this.name = name;
    this.items = items;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public List<AdvertItem> getItems() {
    return items;
  }

  @Override
  public String toString() {
    return "AdvertItemList{"
        + "name=" + name + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertItemList) {
      AdvertItemList that = (AdvertItemList) o;
      // Items compare through List.equals, which means the same AdvertItems in the same order.
      // Each pair of AdvertItems is compared by that type's own equals.
      return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.items == null ? that.getItems() == null : this.items.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 1 times 1000003, XOR 0, times 1000003 again, wrapped to
    // an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (items == null) ? 0 : items.hashCode();
    return h$;
  }

  public static class Builder extends AdvertItemList.Builder {
    private String name;
    private List<AdvertItem> items;
    Builder() {
    }
    @Override
    public AdvertItemList.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public AdvertItemList.Builder items(List<AdvertItem> items) {
      this.items = items;
      return this;
    }
    @Override
    public AdvertItemList build() {
      return new AutoValue_AdvertItemList(
          this.name,
          this.items);
    }
  }

}
