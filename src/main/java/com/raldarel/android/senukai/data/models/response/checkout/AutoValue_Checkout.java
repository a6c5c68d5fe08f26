/*
 * Makes Checkout Parcelable by writing its nine properties into a Parcel in a fixed order and
 * reading them back in exactly that order through CREATOR. User and Order travel as nested
 * Parcelables, the five lists through writeList and readArrayList, and the two flags as 1 or 0
 * ints.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;

import java.util.List;

final class AutoValue_Checkout extends $AutoValue_Checkout {

  public static final Parcelable.Creator<AutoValue_Checkout> CREATOR = new Parcelable.Creator<AutoValue_Checkout>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Checkout createFromParcel(Parcel in) {
      // Parcels carry no field names, so these reads must follow writeToParcel's order. Swapping
      // two readArrayList calls would silently put, for example, shipping methods into the
      // deliveryTimes slot. Checkout's class loader is used to recreate the list elements and the
      // nested objects.
      return new AutoValue_Checkout(
          in.readParcelable(Checkout.class.getClassLoader()),
          in.readArrayList(Checkout.class.getClassLoader()),
          in.readArrayList(Checkout.class.getClassLoader()),
          in.readArrayList(Checkout.class.getClassLoader()),
          in.readArrayList(Checkout.class.getClassLoader()),
          in.readArrayList(Checkout.class.getClassLoader()),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readParcelable(Checkout.class.getClassLoader()));
    }

    @Override
    public AutoValue_Checkout[] newArray(int size) {
      return new AutoValue_Checkout[size];
    }
  };

  public AutoValue_Checkout(
      @Nullable User user,
      @Nullable List<DeliveryTime> deliveryTimes,
      @Nullable List<ShippingMethod> shippingMethods,
      @Nullable List<PaymentMethod> paymentMethods,
      @Nullable List<OptionalService> optionalServices,
      @Nullable List<PickUpPoint> pickUpPoints,
      boolean submittable,
      boolean subscribedToNewsletter,
      @Nullable Order order) {
    super(user, deliveryTimes, shippingMethods, paymentMethods, optionalServices, pickUpPoints, submittable, subscribedToNewsletter, order);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable and writeList both record a null, and the matching reads return null, so
    // absent properties survive the round trip.
    dest.writeParcelable(getUser(), flags);
    dest.writeList(getDeliveryTimes());
    dest.writeList(getShippingMethods());
    dest.writeList(getPaymentMethods());
    dest.writeList(getOptionalServices());
    dest.writeList(getPickUpPoints());
    // Flags are stored as ints, and createFromParcel treats only 1 as true.
    dest.writeInt(isSubmittable() ? 1 : 0);
    dest.writeInt(isSubscribedToNewsletter() ? 1 : 0);
    dest.writeParcelable(getOrder(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
