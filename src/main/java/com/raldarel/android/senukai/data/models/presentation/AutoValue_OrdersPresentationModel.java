/*
 * Writes an OrdersPresentationModel into a Parcel as its single list of orders, and CREATOR reads
 * that list back with readArrayList and passes it to the constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.data.models.response.order.Order;

import java.util.List;

final class AutoValue_OrdersPresentationModel extends $AutoValue_OrdersPresentationModel {

  public static final Parcelable.Creator<AutoValue_OrdersPresentationModel> CREATOR = new Parcelable.Creator<AutoValue_OrdersPresentationModel>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_OrdersPresentationModel createFromParcel(Parcel in) {
      // The class loader of OrdersPresentationModel is used to load the Order elements, and a list
      // written as null comes back as null.
      return new AutoValue_OrdersPresentationModel(
          in.readArrayList(OrdersPresentationModel.class.getClassLoader()));
    }

    @Override
    public AutoValue_OrdersPresentationModel[] newArray(int size) {
      return new AutoValue_OrdersPresentationModel[size];
    }
  };

  public AutoValue_OrdersPresentationModel(
      List<Order> orders) {
    super(orders);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getOrders());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
