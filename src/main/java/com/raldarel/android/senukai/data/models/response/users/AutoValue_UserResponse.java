/*
 * Makes UserResponse parcelable by writing its only field, the user, as a nested parcelable and
 * reading it back.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_UserResponse extends $AutoValue_UserResponse {

  public static final Parcelable.Creator<AutoValue_UserResponse> CREATOR = new Parcelable.Creator<AutoValue_UserResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_UserResponse createFromParcel(Parcel in) {
      // The nested User, possibly null, is restored with UserResponse's class loader, which must
      // be able to load the concrete user class.
      return new AutoValue_UserResponse(
          in.readParcelable(UserResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_UserResponse[] newArray(int size) {
      return new AutoValue_UserResponse[size];
    }
  };

  public AutoValue_UserResponse(
      @Nullable User user) {
    super(user);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getUser(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
