/*
 * Parcelable form of AdvertBase: writeToParcel writes its three nullable lists in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertBase extends $AutoValue_AdvertBase {

  public static final Parcelable.Creator<AutoValue_AdvertBase> CREATOR = new Parcelable.Creator<AutoValue_AdvertBase>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertBase createFromParcel(Parcel in) {
      // Arguments follow the write order: slider items, categories, lists. readArrayList returns a
      // raw ArrayList, hence the unchecked suppression, and it loads element classes with
      // AdvertBase's class loader.
      return new AutoValue_AdvertBase(
          in.readArrayList(AdvertBase.class.getClassLoader()),
          in.readArrayList(AdvertBase.class.getClassLoader()),
          in.readArrayList(AdvertBase.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertBase[] newArray(int size) {
      return new AutoValue_AdvertBase[size];
    }
  };

  public AutoValue_AdvertBase(
      @Nullable List<ResourceItem> sliderItems,
      @Nullable List<AdvertCategory> categories,
      @Nullable List<AdvertItemList> lists) {
    super(sliderItems, categories, lists);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList records a null list by itself, so no presence flag is written here.
    dest.writeList(getSliderItems());
    dest.writeList(getCategories());
    dest.writeList(getLists());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
