/*
 * Writes a ListsPresentationModel into a Parcel as its single list of wish lists, and CREATOR
 * reads that list back with readArrayList and passes it to the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.wishlists.WishList;

import java.util.List;

final class AutoValue_ListsPresentationModel extends $AutoValue_ListsPresentationModel {

  public static final Parcelable.Creator<AutoValue_ListsPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_ListsPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ListsPresentationModel createFromParcel(Parcel in) {
      // The class loader of ListsPresentationModel is used to load the WishList elements, and a
      // list written as null comes back as null.
      return new AutoValue_ListsPresentationModel(
          in.readArrayList(ListsPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_ListsPresentationModel[] newArray(int size) {
      return new AutoValue_ListsPresentationModel[size];
    }
  };

  public AutoValue_ListsPresentationModel(
      List<WishList> lists) {
    super(lists);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getLists());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
