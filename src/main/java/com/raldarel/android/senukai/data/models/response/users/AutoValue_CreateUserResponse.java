/*
 * Makes CreateUserResponse parcelable by writing the OAuth value and then the user as nested
 * parcelables, and reading them back in that order.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.oauth.OAuth;

final class AutoValue_CreateUserResponse extends $AutoValue_CreateUserResponse {

  public static final Parcelable.Creator<AutoValue_CreateUserResponse> CREATOR = new Parcelable.Creator<AutoValue_CreateUserResponse>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_CreateUserResponse createFromParcel(Parcel in) {
      // Read order must match writeToParcel, oauth first and then user. Both reads use
      // CreateUserResponse's class loader to load the nested classes.
      return new AutoValue_CreateUserResponse(
          in.readParcelable(CreateUserResponse.class.getClassLoader()),
          in.readParcelable(CreateUserResponse.class.getClassLoader()));
    }

    @Override
    public AutoValue_CreateUserResponse[] newArray(int size) {
      return new AutoValue_CreateUserResponse[size];
    }
  };

  public AutoValue_CreateUserResponse(
      @Nullable OAuth oauth,
      @Nullable User user) {
    super(oauth, user);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getOauth(), flags);
    dest.writeParcelable(getUser(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
