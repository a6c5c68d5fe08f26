/*
 * Makes ScannerVariant Parcelable by writing its id as one long and rebuilding the variant from
 * that long in CREATOR.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ScannerVariant extends $AutoValue_ScannerVariant {

  public static final Parcelable.Creator<AutoValue_ScannerVariant> CREATOR = new Parcelable.Creator<AutoValue_ScannerVariant>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ScannerVariant createFromParcel(Parcel in) {
      return new AutoValue_ScannerVariant(
          in.readLong());
    }

    @Override
    public AutoValue_ScannerVariant[] newArray(int size) {
      return new AutoValue_ScannerVariant[size];
    }
  };

  public AutoValue_ScannerVariant(
      long id) {
    super(id);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This long is the whole parcel payload, so createFromParcel reads exactly one long.
    dest.writeLong(getId());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
