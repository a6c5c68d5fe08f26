/*
 * Holds an immutable bundle of advert content: slider resources and their URLs, categories, item
 * lists with their names, an int currentList and AR promotions. Only currentList is required, and
 * the other six parts are nullable lists. The nested Builder starts either empty or, through
 * toBuilder, from an existing value. Its build call checks that currentList was set before passing
 * everything to the AutoValue_AdvertPresentationModel constructor. A caller can change a single
 * part by copying a value into a builder, calling one setter and building again.
 */
package com.raldarel.android.senukai.data.models.presentation;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;

import java.util.List;

abstract class $$AutoValue_AdvertPresentationModel extends AdvertPresentationModel {

  private final List<ResourceItem> sliderItems;
  private final List<String> sliderUrls;
  private final List<AdvertCategory> categories;
  private final List<AdvertItemList> lists;
  private final List<String> listNames;
  /**
   * Stored as a plain int, so unlike the list parts it can never be null and always takes part in
   * equals and hashCode.
   */
  private final int currentList;
  private final List<ARPromo> arPromos;

  public $$AutoValue_AdvertPresentationModel(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<String> sliderUrls,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists,
      @Nullable List<String> listNames,
      int currentList,
      @Nullable List<ARPromo> arPromos) {
    this.sliderItems = sliderItems;
    this.sliderUrls = sliderUrls;
    this.categories = categories;
    this.lists = lists;
    this.listNames = listNames;
    this.currentList = currentList;
    this.arPromos = arPromos;
  }

  @Nullable
  @Override
  public List<ResourceItem> getSliderItems() {
    return sliderItems;
  }

  @Nullable
  @Override
  public List<String> getSliderUrls() {
    return sliderUrls;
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

  @Nullable
  @Override
  public List<String> getListNames() {
    return listNames;
  }

  @Override
  public int getCurrentList() {
    return currentList;
  }

  @Nullable
  @Override
  public List<ARPromo> getArPromos() {
    return arPromos;
  }

  @Override
  public String toString() {
    return "AdvertPresentationModel{"
        + "sliderItems=" + sliderItems + ", "
        + "sliderUrls=" + sliderUrls + ", "
        + "categories=" + categories + ", "
        + "lists=" + lists + ", "
        + "listNames=" + listNames + ", "
        + "currentList=" + currentList + ", "
        + "arPromos=" + arPromos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdvertPresentationModel) {
      AdvertPresentationModel that = (AdvertPresentationModel) o;
      // The nullable lists are compared null-safely, while currentList is compared with ==. Two
      // values whose lists are all null still differ when their currentList values differ, for
      // example 0 and 1.
      return (this.sliderItems == null ? that.getSliderItems() == null : this.sliderItems.equals(that.getSliderItems()))
          && (this.sliderUrls == null ? that.getSliderUrls() == null : this.sliderUrls.equals(that.getSliderUrls()))
          && (this.categories == null ? that.getCategories() == null : this.categories.equals(that.getCategories()))
          && (this.lists == null ? that.getLists() == null : this.lists.equals(that.getLists()))
          && (this.listNames == null ? that.getListNames() == null : this.listNames.equals(that.getListNames()))
          && this.currentList == that.getCurrentList()
          && (this.arPromos == null ? that.getArPromos() == null : this.arPromos.equals(that.getArPromos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sliderItems == null) ? 0 : sliderItems.hashCode();
    h$ *= 1000003;
    h$ ^= (sliderUrls == null) ? 0 : sliderUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (categories == null) ? 0 : categories.hashCode();
    h$ *= 1000003;
    h$ ^= (lists == null) ? 0 : lists.hashCode();
    h$ *= 1000003;
    h$ ^= (listNames == null) ? 0 : listNames.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly, so a currentList of 0 leaves this step's result equal to the
    // preceding multiply.
    h$ ^= currentList;
    h$ *= 1000003;
    h$ ^= (arPromos == null) ? 0 : arPromos.hashCode();
    return h$;
  }

  /**
   * Starts a builder preloaded with every part of this value. The lists are carried over by
   * reference, so a value built from it shares them with this one.
   */
  @Override
  public AdvertPresentationModel.Builder toBuilder() {
    return new Builder(this);
  }

  public static class Builder extends AdvertPresentationModel.Builder {
    private List<ResourceItem> sliderItems;
    private List<String> sliderUrls;
    private List<AdvertCategory> categories;
    private List<AdvertItemList> lists;
    private List<String> listNames;
    /**
     * Boxed so that null can mean the setter was never called; build relies on this to detect the
     * missing required value.
     */
    private Integer currentList;
    private List<ARPromo> arPromos;
    Builder() {
    }
    /**
     * Copies each part through the source's getters and boxes the int from getCurrentList. A
     * builder made this way therefore always passes the check in build.
     */
    private Builder(AdvertPresentationModel source) {
      this.sliderItems = source.getSliderItems();
      this.sliderUrls = source.getSliderUrls();
      this.categories = source.getCategories();
      this.lists = source.getLists();
      this.listNames = source.getListNames();
      this.currentList = source.getCurrentList();
      this.arPromos = source.getArPromos();
    }
    @Override
    public AdvertPresentationModel.Builder sliderItems(List<ResourceItem> sliderItems) {
      this.sliderItems = sliderItems;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder sliderUrls(List<String> sliderUrls) {
      this.sliderUrls = sliderUrls;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder categories(List<AdvertCategory> categories) {
      this.categories = categories;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder lists(List<AdvertItemList> lists) {
      this.lists = lists;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder listNames(List<String> listNames) {
      this.listNames = listNames;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder currentList(int currentList) {
      this.currentList = currentList;
      return this;
    }
    @Override
    public AdvertPresentationModel.Builder arPromos(List<ARPromo> arPromos) {
      this.arPromos = arPromos;
      return this;
    }
    @Override
    public AdvertPresentationModel build() {
      // Names of unset required parts are appended, each with a leading space. An empty builder
      // fails with "Missing required properties: currentList", while setting currentList, even to
      // 0, is enough to build.
      String missing = "";
      if (this.currentList == null) {
        missing += " currentList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer is unboxed here, which cannot throw because the check above has already ruled
      // out null.
      return new AutoValue_AdvertPresentationModel(
          this.sliderItems,
          this.sliderUrls,
          this.categories,
          this.lists,
          this.listNames,
          this.currentList,
          this.arPromos);
    }
  }

}
