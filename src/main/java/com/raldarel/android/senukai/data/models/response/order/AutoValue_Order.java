/*
 * Flattens an Order's 29 properties into an Android Parcel and rebuilds them in the same sequence,
 * so the Parcel stream is purely positional. Nullable strings carry a 0/1 presence int before the
 * value. Primitives are written raw. Nested Parcelable objects go through
 * writeParcelable/readParcelable with Order's class loader, and the lists and the map use
 * writeList/writeMap with their matching read calls. Adding, removing or reordering a property
 * means changing the constructor, createFromParcel and writeToParcel together, or every later
 * field is read from the wrong position.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;

import java.util.List;
import java.util.Map;

final class AutoValue_Order extends $AutoValue_Order {

  public static final Parcelable.Creator<AutoValue_Order> CREATOR = new Parcelable.Creator<AutoValue_Order>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Order createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, which lets this single expression consume the
      // Parcel in write order. Order's class loader is passed to every nested read so the Parcel
      // can instantiate the stored element classes.
      return new AutoValue_Order(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Order.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readParcelable(Order.class.getClassLoader()),
          in.readParcelable(Order.class.getClassLoader()),
          in.readParcelable(Order.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(Order.class.getClassLoader()),
          in.readArrayList(Order.class.getClassLoader()),
          in.readParcelable(Order.class.getClassLoader()),
          in.readParcelable(Order.class.getClassLoader()),
          in.readLong(),
          in.readParcelable(Order.class.getClassLoader()),
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readHashMap(Order.class.getClassLoader()),
          in.readArrayList(Order.class.getClassLoader()),
          in.readArrayList(Order.class.getClassLoader()));
    }

    @Override
    public AutoValue_Order[] newArray(int size) {
      return new AutoValue_Order[size];
    }
  };

  /**
   * Passes all 29 values straight to the superclass in declaration order. createFromParcel
   * supplies them in this same order.
   */
  public AutoValue_Order(
      long id,
      @Nullable String state,
      @Nullable String readableState,
      @Nullable String stateDescription,
      @Nullable PaymentMethod paymentMethod,
      @Nullable String financialState,
      @Nullable ShippingMethod shippingMethod,
      @Nullable Coupon coupon,
      @Nullable PickUpPoint pickupPoint,
      @Nullable String number,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable String submittedAt,
      double totalPrice,
      double valueAddedTax,
      double subtotalItems,
      double subtotalServices,
      @Nullable String comment,
      @Nullable List<CartItem> items,
      @Nullable List<ServiceItem> services,
      @Nullable DeliveryTime deliveryTime,
      @Nullable Address shippingAddress,
      long shippingAddressId,
      @Nullable Address billingAddress,
      long billingAddressId,
      @Nullable String initiatePaymentUrl,
      @Nullable Map<String, String> paymentFormFields,
      @Nullable List<Invoice> invoices,
      @Nullable List<String> states) {
    super(id, state, readableState, stateDescription, paymentMethod, financialState, shippingMethod, coupon, pickupPoint, number, createdAt, updatedAt, submittedAt, totalPrice, valueAddedTax, subtotalItems, subtotalServices, comment, items, services, deliveryTime, shippingAddress, shippingAddressId, billingAddress, billingAddressId, initiatePaymentUrl, paymentFormFields, invoices, states);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id comes first, as a raw long with no presence flag, since a primitive cannot be null.
    dest.writeLong(getId());
    if (getState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getState());
    }
    if (getReadableState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getReadableState());
    }
    if (getStateDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getStateDescription());
    }
    // writeParcelable records null itself and readParcelable returns null for it, so nested
    // objects need no separate presence int.
    dest.writeParcelable(getPaymentMethod(), flags);
    if (getFinancialState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFinancialState());
    }
    dest.writeParcelable(getShippingMethod(), flags);
    dest.writeParcelable(getCoupon(), flags);
    dest.writeParcelable(getPickupPoint(), flags);
    if (getNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNumber());
    }
    if (getCreatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCreatedAt());
    }
    if (getUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUpdatedAt());
    }
    if (getSubmittedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSubmittedAt());
    }
    // The four amounts are raw doubles. They are read back by four readDouble calls placed between
    // the submittedAt and comment strings.
    dest.writeDouble(getTotalPrice());
    dest.writeDouble(getValueAddedTax());
    dest.writeDouble(getSubtotalItems());
    dest.writeDouble(getSubtotalServices());
    if (getComment() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getComment());
    }
    // writeList stores each element through Parcel.writeValue, so list elements must be values
    // that method supports. readArrayList returns an untyped ArrayList, which is why
    // createFromParcel suppresses unchecked warnings.
    dest.writeList(getItems());
    dest.writeList(getServices());
    dest.writeParcelable(getDeliveryTime(), flags);
    dest.writeParcelable(getShippingAddress(), flags);
    // Each address id travels separately from its Address object, written right after it.
    dest.writeLong(getShippingAddressId());
    dest.writeParcelable(getBillingAddress(), flags);
    dest.writeLong(getBillingAddressId());
    if (getInitiatePaymentUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getInitiatePaymentUrl());
    }
    // writeMap pairs with readHashMap, so the rebuilt paymentFormFields is always a HashMap,
    // whatever Map type was written, and its iteration order may differ after a round trip.
    dest.writeMap(getPaymentFormFields());
    dest.writeList(getInvoices());
    // states is written last and read last. A new field must be added at the same position on both
    // sides.
    dest.writeList(getStates());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
