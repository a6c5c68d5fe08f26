/*
 * Makes Filter values Parcelable. writeToParcel writes name, type, an optional unit and the
 * options and parameter lists, and CREATOR reads them back in exactly that order, so both sides
 * must change together.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Filter extends $AutoValue_Filter {

  public static final Parcelable.Creator<AutoValue_Filter> CREATOR = new Parcelable.Creator<AutoValue_Filter>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Filter createFromParcel(Parcel in) {
      // The int read before unit is a presence flag: 0 means a string follows, and 1 means unit
      // was null and nothing else was written for it.
      return new AutoValue_Filter(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Filter.class.getClassLoader()),
          in.readArrayList(Filter.class.getClassLoader()));
    }

    @Override
    public AutoValue_Filter[] newArray(int size) {
      return new AutoValue_Filter[size];
    }
  };

  public AutoValue_Filter(
      String name,
      String type,
      @Nullable String unit,
      List<Option> options,
      List<String> parameter) {
    super(name, type, unit, options, parameter);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getType());
    if (getUnit() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUnit());
    }
    // Both lists are written with writeList and read back with readArrayList, which uses Filter's
    // class loader to resolve element classes.
    dest.writeList(getOptions());
    dest.writeList(getParameter());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
