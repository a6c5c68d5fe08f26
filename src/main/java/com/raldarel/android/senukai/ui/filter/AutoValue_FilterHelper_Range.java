/*
 * Makes FilterHelper.Range Parcelable as four floats, written by writeToParcel and read by CREATOR
 * in the order min, max, from, to.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FilterHelper_Range extends $AutoValue_FilterHelper_Range {

  public static final Parcelable.Creator<AutoValue_FilterHelper_Range> CREATOR
      = new Parcelable.Creator<AutoValue_FilterHelper_Range>() {
    @Override
    public AutoValue_FilterHelper_Range createFromParcel(Parcel in) {
      // Arguments are read in write order; swapping two reads would silently swap those
      // properties, such as min and max.
      return new AutoValue_FilterHelper_Range(
          in.readFloat(),
          in.readFloat(),
          in.readFloat(),
          in.readFloat()
      );
    }

    @Override
    public AutoValue_FilterHelper_Range[] newArray(int size) {
      return new AutoValue_FilterHelper_Range[size];
    }
  };

  AutoValue_FilterHelper_Range(
      float min,
      float max,
      float from,
      float to) {
    super(min, max, from, to);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(getMin());
    dest.writeFloat(getMax());
    dest.writeFloat(getFrom());
    dest.writeFloat(getTo());
  }

  @Override
  public int describeContents() {
    // 0 because no file descriptors are written.
    return 0;
  }
}
