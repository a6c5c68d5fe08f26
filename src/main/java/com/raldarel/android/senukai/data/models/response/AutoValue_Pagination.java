/*
 * Concrete Pagination that also implements Android's Parcelable. It writes the three counters as
 * ints and reads them back in the same order.
 */
package com.raldarel.android.senukai.data.models.response;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Pagination extends $AutoValue_Pagination {

  public static final Parcelable.Creator<AutoValue_Pagination> CREATOR = new Parcelable.Creator<AutoValue_Pagination>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Pagination createFromParcel(Parcel in) {
      // Reads in the order writeToParcel writes: currentPage, then totalPages, then totalCount.
      // Reordering either side silently swaps the values instead of failing.
      return new AutoValue_Pagination(
          in.readInt(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_Pagination[] newArray(int size) {
      return new AutoValue_Pagination[size];
    }
  };

  public AutoValue_Pagination(
      int currentPage,
      int totalPages,
      int totalCount) {
    super(currentPage, totalPages, totalCount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getCurrentPage());
    dest.writeInt(getTotalPages());
    dest.writeInt(getTotalCount());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
