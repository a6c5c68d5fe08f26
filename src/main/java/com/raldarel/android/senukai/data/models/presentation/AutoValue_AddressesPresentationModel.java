/*
 * Makes AddressesPresentationModel Parcelable by writing the address list as its only parcel entry
 * and reading it back in CREATOR. writeToParcel and createFromParcel must keep the same
 * single-list layout.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.addresses.Address;

import java.util.List;

final class AutoValue_AddressesPresentationModel extends $AutoValue_AddressesPresentationModel {

  public static final Parcelable.Creator<AutoValue_AddressesPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_AddressesPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AddressesPresentationModel createFromParcel(Parcel in) {
      // readArrayList uses this class's loader to rebuild each Address that was written element by
      // element by writeList.
      return new AutoValue_AddressesPresentationModel(
          in.readArrayList(AddressesPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_AddressesPresentationModel[] newArray(int size) {
      return new AutoValue_AddressesPresentationModel[size];
    }
  };

  public AutoValue_AddressesPresentationModel(
      List<Address> addresses) {
    super(addresses);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getAddresses());
  }

  @Override
  public int describeContents() {
    // 0 reports that the parcel carries no file descriptors.
    return 0;
  }
}
