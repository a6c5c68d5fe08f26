/*
 * Makes Filters values Parcelable by writing its one list of Filter objects with writeList and
 * rebuilding it through CREATOR with readArrayList.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Filters extends $AutoValue_Filters {

  public static final Parcelable.Creator<AutoValue_Filters> CREATOR = new Parcelable.Creator<AutoValue_Filters>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Filters createFromParcel(Parcel in) {
      // Element classes are resolved with the Filters class loader. A null list written by
      // writeList reads back as null.
      return new AutoValue_Filters(
          in.readArrayList(Filters.class.getClassLoader()));
    }

    @Override
    public AutoValue_Filters[] newArray(int size) {
      return new AutoValue_Filters[size];
    }
  };

  public AutoValue_Filters(
      List<Filter> filters) {
    super(filters);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getFilters());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
