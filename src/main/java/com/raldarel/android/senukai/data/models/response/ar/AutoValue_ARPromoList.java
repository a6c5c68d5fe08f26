/*
 * Parcels an ARPromoList as a single list of ARPromo values. The list is written with writeList,
 * and CREATOR reads it back with readArrayList, using the ARPromoList class loader to resolve the
 * element classes.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_ARPromoList extends $AutoValue_ARPromoList {

  public static final Parcelable.Creator<AutoValue_ARPromoList> CREATOR = new Parcelable.Creator<AutoValue_ARPromoList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ARPromoList createFromParcel(Parcel in) {
      return new AutoValue_ARPromoList(
          in.readArrayList(ARPromoList.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARPromoList[] newArray(int size) {
      return new AutoValue_ARPromoList[size];
    }
  };

  public AutoValue_ARPromoList(
      @Nullable List<ARPromo> promos) {
    super(promos);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is the only value in the parcel, so createFromParcel reads nothing else.
    dest.writeList(getPromos());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
