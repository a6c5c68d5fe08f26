/*
 * Concrete ARProductResponse whose Parcel form is just its item written with writeParcelable.
 * CREATOR reads the item back with readParcelable.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_ARProductResponse extends $AutoValue_ARProductResponse {

  public static final Parcelable.Creator<AutoValue_ARProductResponse> CREATOR = new Parcelable.Creator<AutoValue_ARProductResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_ARProductResponse createFromParcel(Parcel in) {
      // The item's class is looked up through ARProductResponse's class loader, which shares this
      // package with the ARProduct classes. A null item is written and read back as null.
      return new AutoValue_ARProductResponse(
          in.readParcelable(ARProductResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_ARProductResponse[] newArray(int size) {
      return new AutoValue_ARProductResponse[size];
    }
  };

  public AutoValue_ARProductResponse(
      @Nullable ARProduct item) {
    super(item);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getItem(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
