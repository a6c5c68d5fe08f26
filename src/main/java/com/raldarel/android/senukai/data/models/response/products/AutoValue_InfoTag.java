/*
 * Makes InfoTag Parcelable. writeToParcel writes type, color and text in that order, and CREATOR
 * reads them back in the same order. None of the three carries a null marker, so reader and writer
 * stay aligned only while that order is kept.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_InfoTag extends $AutoValue_InfoTag {

  public static final Parcelable.Creator<AutoValue_InfoTag> CREATOR = new Parcelable.Creator<AutoValue_InfoTag>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_InfoTag createFromParcel(Parcel in) {
      return new AutoValue_InfoTag(
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_InfoTag[] newArray(int size) {
      return new AutoValue_InfoTag[size];
    }
  };

  public AutoValue_InfoTag(
      String type,
      String color,
      String text) {
    super(type, color, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getType());
    dest.writeString(getColor());
    dest.writeString(getText());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
