/*
 * Makes Operation values Parcelable. Each of the four nullable scalar properties is written as an
 * int flag followed, when present, by its value, and filters goes through writeParcelable. CREATOR
 * reads the same sequence back in the same order.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Operation extends $AutoValue_Operation {

  public static final Parcelable.Creator<AutoValue_Operation> CREATOR = new Parcelable.Creator<AutoValue_Operation>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Operation createFromParcel(Parcel in) {
      // Each readInt() must run before its paired read: 0 means a value follows and 1 means the
      // property was null. Example: categoryId 42 is stored as 0 then 42L, and a null query as
      // just 1.
      return new AutoValue_Operation(
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Operation.class.getClassLoader()));
    }

    @Override
    public AutoValue_Operation[] newArray(int size) {
      return new AutoValue_Operation[size];
    }
  };

  public AutoValue_Operation(
      @Nullable Long categoryId,
      @Nullable String query,
      @Nullable String categoryKey,
      @Nullable String categoryValue,
      Filters filters) {
    super(categoryId, query, categoryKey, categoryValue, filters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getCategoryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(getCategoryId());
    }
    if (getQuery() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getQuery());
    }
    if (getCategoryKey() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCategoryKey());
    }
    if (getCategoryValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCategoryValue());
    }
    // writeParcelable writes the class name with the Filters value so readParcelable can recreate
    // it. The flags argument is passed through unchanged.
    dest.writeParcelable(getFilters(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
