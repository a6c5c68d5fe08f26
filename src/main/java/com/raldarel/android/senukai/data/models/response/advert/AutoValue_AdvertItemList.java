/*
 * Parcelable form of AdvertItemList: a flagged name string followed by the item list, which
 * CREATOR reads back in that order.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_AdvertItemList extends $AutoValue_AdvertItemList {

  public static final Parcelable.Creator<AutoValue_AdvertItemList> CREATOR = new Parcelable.Creator<AutoValue_AdvertItemList>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AdvertItemList createFromParcel(Parcel in) {
      // The name is read only when its flag is 0. The list comes back as a raw ArrayList, hence
      // the unchecked suppression.
      return new AutoValue_AdvertItemList(
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(AdvertItemList.class.getClassLoader()));
    }

    @Override
    public AutoValue_AdvertItemList[] newArray(int size) {
      return new AutoValue_AdvertItemList[size];
    }
  };

  public AutoValue_AdvertItemList(
      @Nullable String name,
      @Nullable List<AdvertItem> items) {
    super(name, items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null name writes only the int 1; a name "Top" writes 0 and then "Top".
    if (getName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
