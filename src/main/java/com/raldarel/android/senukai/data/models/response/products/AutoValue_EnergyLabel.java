/*
 * Makes EnergyLabel Parcelable. All five fields are nullable, so each one is written as a marker
 * int, 0 for present or 1 for null, followed by the string only when it is present. CREATOR reads
 * each marker and decides from it whether a string follows.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_EnergyLabel extends $AutoValue_EnergyLabel {

  public static final Parcelable.Creator<AutoValue_EnergyLabel> CREATOR = new Parcelable.Creator<AutoValue_EnergyLabel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_EnergyLabel createFromParcel(Parcel in) {
      // The reads must follow the write order exactly: value, scaleFirstValue, scaleLastValue,
      // color, imageUrl. For value "A" with every other field null, the parcel holds 0, "A", 1, 1,
      // 1, 1, and the reader turns that back into "A" followed by four nulls.
      return new AutoValue_EnergyLabel(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_EnergyLabel[] newArray(int size) {
      return new AutoValue_EnergyLabel[size];
    }
  };

  public AutoValue_EnergyLabel(
      @Nullable String value,
      @Nullable String scaleFirstValue,
      @Nullable String scaleLastValue,
      @Nullable String color,
      @Nullable String imageUrl) {
    super(value, scaleFirstValue, scaleLastValue, color, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null field writes only the marker, so a string is never read for it and the next field's
    // marker is read straight after.
    if (getValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getValue());
    }
    if (getScaleFirstValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getScaleFirstValue());
    }
    if (getScaleLastValue() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getScaleLastValue());
    }
    if (getColor() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getColor());
    }
    if (getImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getImageUrl());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
