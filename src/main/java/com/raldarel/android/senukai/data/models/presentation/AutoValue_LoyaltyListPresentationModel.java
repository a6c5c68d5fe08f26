/*
 * Parcels the loyalty list model as one list. writeToParcel writes the cards with writeList, and
 * CREATOR reads them back with readArrayList into a new model.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;

import java.util.List;

final class AutoValue_LoyaltyListPresentationModel extends $AutoValue_LoyaltyListPresentationModel {

  public static final Parcelable.Creator<AutoValue_LoyaltyListPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_LoyaltyListPresentationModel>() {
    @Override
    public AutoValue_LoyaltyListPresentationModel createFromParcel(Parcel in) {
      // readArrayList returns an untyped ArrayList holding whatever writeList stored, here loyalty
      // cards. Their classes are resolved with this model's class loader.
      return new AutoValue_LoyaltyListPresentationModel(
          in.readArrayList(LoyaltyListPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_LoyaltyListPresentationModel[] newArray(int size) {
      return new AutoValue_LoyaltyListPresentationModel[size];
    }
  };

  public AutoValue_LoyaltyListPresentationModel(
      List<LoyaltyCard> items) {
    super(items);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeList accepts a null list, and readArrayList then returns null, so a null items list
    // survives the round trip.
    dest.writeList(getItems());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
