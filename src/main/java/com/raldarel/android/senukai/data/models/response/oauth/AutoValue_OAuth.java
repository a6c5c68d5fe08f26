/*
 * Adds the Android Parcel round trip to OAuth. writeToParcel writes the access token and then the
 * refresh token, each as an int marker (0 means a value follows, 1 means null) plus the string.
 * CREATOR reads them back in the same order and passes them to the constructor.
 */
package com.raldarel.android.senukai.data.models.response.oauth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_OAuth extends $AutoValue_OAuth {

  public static final Parcelable.Creator<AutoValue_OAuth> CREATOR = new Parcelable.Creator<AutoValue_OAuth>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OAuth createFromParcel(Parcel in) {
      // The first marker and string belong to the access token; swapping these reads would swap
      // the two tokens on every unparcel.
      return new AutoValue_OAuth(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_OAuth[] newArray(int size) {
      return new AutoValue_OAuth[size];
    }
  };

  public AutoValue_OAuth(
      @Nullable String accessToken,
      @Nullable String refreshToken) {
    super(accessToken, refreshToken);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getAccessToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAccessToken());
    }
    if (getRefreshToken() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRefreshToken());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
