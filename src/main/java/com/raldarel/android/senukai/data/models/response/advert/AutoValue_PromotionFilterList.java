/*
 * Parcelable form of PromotionFilterList. Its only value, the filter list, is written with
 * writeList and read back with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_PromotionFilterList extends $AutoValue_PromotionFilterList {

  public static final Parcelable.Creator<AutoValue_PromotionFilterList> CREATOR = new Parcelable.Creator<AutoValue_PromotionFilterList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_PromotionFilterList createFromParcel(Parcel in) {
      // readArrayList returns a raw ArrayList, hence the unchecked suppression. Each
      // PromotionFilter element is rebuilt with PromotionFilterList's class loader.
      return new AutoValue_PromotionFilterList(
          in.readArrayList(PromotionFilterList.class.getClassLoader()));
    }

    @Override
    public AutoValue_PromotionFilterList[] newArray(int size) {
      return new AutoValue_PromotionFilterList[size];
    }
  };

  public AutoValue_PromotionFilterList(
      @Nullable List<PromotionFilter> filters) {
    super(filters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null list is recorded by writeList itself and comes back as null.
    dest.writeList(getFilters());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
