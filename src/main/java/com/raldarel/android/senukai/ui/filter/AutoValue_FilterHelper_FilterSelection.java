/*
 * Makes FilterHelper.FilterSelection Parcelable: writeToParcel writes type, keys and positions in
 * that order and CREATOR reads them back in the same order, so the two must change together.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_FilterHelper_FilterSelection extends $AutoValue_FilterHelper_FilterSelection {

  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_FilterHelper_FilterSelection> CREATOR
      = new Parcelable.Creator<AutoValue_FilterHelper_FilterSelection>() {
    @Override
    public AutoValue_FilterHelper_FilterSelection createFromParcel(Parcel in) {
      // readArrayList returns an untyped ArrayList, hence the unchecked casts; the FilterSelection
      // class loader is used to resolve list elements.
      return new AutoValue_FilterHelper_FilterSelection(
          in.readString(),
          (List<String>) in.readArrayList(FilterHelper.FilterSelection.class.getClassLoader()),
          (List<Integer>) in.readArrayList(FilterHelper.FilterSelection.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_FilterHelper_FilterSelection[] newArray(int size) {
      return new AutoValue_FilterHelper_FilterSelection[size];
    }
  };

  AutoValue_FilterHelper_FilterSelection(
      String type,
      List<String> keys,
      List<Integer> positions) {
    super(type, keys, positions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getType());
    dest.writeList(getKeys());
    dest.writeList(getPositions());
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }
}
