/*
 * Writes a StoreListsPresentationModel into a Parcel as its single list of stores, and CREATOR
 * reads that list back with readArrayList and passes it to the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.stores.Store;

import java.util.List;

final class AutoValue_StoreListsPresentationModel extends $AutoValue_StoreListsPresentationModel {

  public static final Parcelable.Creator<AutoValue_StoreListsPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_StoreListsPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_StoreListsPresentationModel createFromParcel(Parcel in) {
      // The class loader of StoreListsPresentationModel is used to load the Store elements, and a
      // list written as null comes back as null.
      return new AutoValue_StoreListsPresentationModel(
          in.readArrayList(StoreListsPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_StoreListsPresentationModel[] newArray(int size) {
      return new AutoValue_StoreListsPresentationModel[size];
    }
  };

  public AutoValue_StoreListsPresentationModel(
      List<Store> stores) {
    super(stores);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getStores());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
