/*
 * Makes Attribute values Parcelable. writeToParcel writes the attribute and value strings in that
 * order, and CREATOR reads them back in the same order. Neither string carries the null marker int
 * used for nullable fields in the other Parcelable classes here.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Attribute extends $AutoValue_Attribute {

  public static final Parcelable.Creator<AutoValue_Attribute> CREATOR = new Parcelable.Creator<AutoValue_Attribute>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Attribute createFromParcel(Parcel in) {
      return new AutoValue_Attribute(
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Attribute[] newArray(int size) {
      return new AutoValue_Attribute[size];
    }
  };

  public AutoValue_Attribute(
      String attribute,
      String value) {
    super(attribute, value);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getAttribute());
    dest.writeString(getValue());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
