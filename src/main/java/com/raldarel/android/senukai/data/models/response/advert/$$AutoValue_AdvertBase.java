/*
 * Immutable holder for three optional lists: slider items, categories and item lists. Its
 * toString, equals and hashCode are value-based and treat null as a distinct value. The nested
 * Builder stores whatever lists it is given, and build() has no required-property check, so an
 * unset list simply stays null. Only sliderItems carries an explicit JSON name, slider_items.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_AdvertBase extends AdvertBase {

  private final List<ResourceItem> sliderItems;
  private final List<AdvertCategory> categories;
  private final List<AdvertItemList> lists;

  public $$AutoValue_AdvertBase(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists) {
    // The lists are stored as passed, without copying. Mutating a list after construction changes
    // this object's equality and hash.
    this.sliderItems = sliderItems;
    this.categories = categories;
    this.lists = lists;
  }

  @SerializedName("slider_items")
  @Nullable
  @Override
  public List<ResourceItem> getSliderItems() {
    return sliderItems;
  }

  @Nullable
  @Override
  public List<AdvertCategory> getCategories() {
    return categories;
  }

  @Nullable
  @Override
  public List<AdvertItemList> getLists() {
    return lists;
  }

  @Override
  public String toString() {
    return "AdvertBase{"
        + "sliderItems=" + sliderItems + ", "
        + "categories=" + categories + ", "
        + "lists=" + lists
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertBase) {
      AdvertBase that = (AdvertBase) o;
      // A null list equals only null, so an empty categories list and a null one make two objects
      // unequal. Non-null lists compare element by element, in order.
      return (this.sliderItems == null ? that.getSliderItems() == null : this.sliderItems.equals(that.getSliderItems()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.lists == null ? that.getLists() == null : this.lists.equals(that.getLists()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null list contributes 0. Multiplying by 1000003 before each XOR makes each field's
    // position count, so equal objects always hash alike.
    h$ ^= (sliderItems == null) ? 0 : sliderItems.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (lists == null) ? 0 : lists.hashCode();
    return h$;
  }

  public static class Builder extends AdvertBase.Builder {
    private List<ResourceItem> sliderItems;
    private List<AdvertCategory> categories;
    private List<AdvertItemList> lists;
    Builder() {
    }
    @Override
    public AdvertBase.Builder sliderItems(List<ResourceItem> sliderItems) {
      this.sliderItems = sliderItems;
      return this;
    }
    @Override
    public AdvertBase.Builder categories(List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertBase.Builder lists(List<AdvertItemList> lists) {
      this.lists = lists;
      return this;
    }
    @Override
    public AdvertBase build() {
      // No field is required, so a builder with nothing set yields an AdvertBase whose three lists
      // are all null.
      return new AutoValue_AdvertBase(
          this.sliderItems,
          this.categories,
          this.lists);
    }
  }

}
