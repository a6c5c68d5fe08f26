/*
 * Builds the screen model for an advert page from an advert response and optional AR promos. The
 * model carries slider items with their URLs extracted, categories, item lists with their names
 * extracted, a selected-list index and the promos. from() maps the response through the builder,
 * builder() presets the index to 0, and empty() builds with only that index set. Instances are
 * immutable, so withCurrentList returns a changed copy made through toBuilder, and typeAdapter
 * lets Gson parse the model.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.raldarel.android.senukai.data.models.response.advert.AdvertBase;
import com.raldarel.android.senukai.data.models.response.advert.AdvertCategory;
import com.raldarel.android.senukai.data.models.response.advert.AdvertItemList;
import com.raldarel.android.senukai.data.models.response.advert.ResourceItem;
import com.raldarel.android.senukai.data.models.response.ar.ARPromo;
import com.raldarel.android.senukai.data.models.response.ar.ARPromoList;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

public abstract class AdvertPresentationModel implements Parcelable {

  public static AdvertPresentationModel from(AdvertBase advert, ARPromoList promos) {
    // A null advert falls back to empty(), so this method never returns null; any promos passed in
    // are dropped in that case.
    if (advert != null) {
      return AdvertPresentationModel.builder()
          .sliderItems(advert.getSliderItems())
          .sliderUrls(ListStream.from(advert.getSliderItems())
              .map(ResourceItem::getUrl)
              .collect())
          .categories(advert.getCategories())
          .currentList(0)
          .listNames(ListStream.from(advert.getLists())
              .map(AdvertItemList::getName)
              .collect())
          .lists(advert.getLists())
          .arPromos(promos != null ? promos.getPromos() : null)
          .build();
    }
    return AdvertPresentationModel.empty();
  }

  public static AdvertPresentationModel from(AdvertBase advert) {
    // Equivalent to passing no promos, so arPromos ends up null.
    return from(advert, null);
  }

  public static AdvertPresentationModel.Builder builder() {
    // Presets the one primitive, non-nullable property, so build() succeeds even when nothing else
    // is set, which empty() relies on.
    return new $$AutoValue_AdvertPresentationModel.Builder()
        .currentList(0);
  }

  public static AdvertPresentationModel empty() {
    return AdvertPresentationModel.builder().build();
  }

  public static TypeAdapter<AdvertPresentationModel> typeAdapter(Gson gson) {
    return new $AutoValue_AdvertPresentationModel.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract List<ResourceItem> getSliderItems();

  @Nullable
  public abstract List<String> getSliderUrls();

  @Nullable
  public abstract List<AdvertCategory> getCategories();

  @Nullable
  public abstract List<AdvertItemList> getLists();

  @Nullable
  public abstract List<String> getListNames();

  public abstract int getCurrentList();

  @Nullable
  public abstract List<ARPromo> getArPromos();

  @Nullable
  public ResourceItem getSliderItem(int position) {
    List<ResourceItem> sliderItems = getSliderItems();
    // A bounds check on the upper end: with three slider items, position 2 returns the third item
    // and position 3 returns null. A null list also gives null.
    if (sliderItems != null && sliderItems.size() > position) {
      return sliderItems.get(position);
    }
    return null;
  }

  public abstract AdvertPresentationModel.Builder toBuilder();

  /**
   * True when there is at least one slider URL or at least one category. Item lists or promos
   * alone do not count, so a model holding only lists reports no data.
   */
  public boolean hasData() {
    return (getSliderUrls() != null && getSliderUrls().size() > 0)
        || (getCategories() != null && getCategories().size() > 0);
  }

  public AdvertPresentationModel withCurrentList(int currentList) {
    // Builds a new copy that differs only in the selected index; the receiver is left unchanged.
    return toBuilder().currentList(currentList).build();
  }

  public static abstract class Builder {

    public abstract Builder sliderItems(List<ResourceItem> sliderItems);

    public abstract Builder sliderUrls(List<String> sliderUrls);

    public abstract Builder categories(List<AdvertCategory> categories);

    public abstract Builder lists(List<AdvertItemList> lists);

    public abstract Builder listNames(List<String> listNames);

    public abstract Builder currentList(int currentList);

    public abstract Builder arPromos(List<ARPromo> promos);

    public abstract AdvertPresentationModel build();
  }
}
