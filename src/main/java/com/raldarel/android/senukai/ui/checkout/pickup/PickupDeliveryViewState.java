/*
 * Holds the pick-up step's screen state, so it can be redrawn after re-creation: the chosen point,
 * the chosen claimer, the loaded claimer list and the shipping method. It can be saved either by
 * writing itself to a Parcel or into a Bundle under four keys. apply pushes the four values back
 * through the view's setters, and those setters write them into this object again.
 */
package com.raldarel.android.senukai.ui.checkout.pickup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;

import java.util.ArrayList;
import java.util.List;

public class PickupDeliveryViewState implements RestorableParcelableViewState<PickupDeliveryView> {

  public static final Creator<PickupDeliveryViewState> CREATOR =
      new Creator<PickupDeliveryViewState>() {
        @Override public PickupDeliveryViewState createFromParcel(Parcel source) {
          return new PickupDeliveryViewState(source);
        }

        @Override public PickupDeliveryViewState[] newArray(int size) {
          return new PickupDeliveryViewState[size];
        }
      };
  /**
   * saveInstanceState and restoreInstanceState must use the same key for each field.
   */
  private static final String PICK_UP_POINT_KEY = "key.pick.up.point";
  private static final String CLAIMER_KEY = "key.claimer";
  private static final String CLAIMER_LIST_KEY = "key.claimers";
  private static final String SHIPPING_METHOD_KEY = "key.shipping.method";

  /**
   * The list starts empty and setClaimers refills this same list in place.
   */
  public List<Address> claimers = new ArrayList<>();
  public PickUpPoint pickUpPoint;
  public Address claimer;
  public ShippingMethodIdentifier shippingMethod;

  public PickupDeliveryViewState() {
  }

  /**
   * Fields are read in exactly the order writeToParcel writes them; changing the order on one side
   * only makes the read produce the wrong values.
   */
  public PickupDeliveryViewState(Parcel in) {
    this.pickUpPoint = (PickUpPoint) in.readValue(PickUpPoint.class.getClassLoader());
    this.claimer = (Address) in.readValue(Address.class.getClassLoader());
    this.claimers.clear();
    in.readTypedList(claimers, Address.PARCELABLE_CREATOR);
    this.shippingMethod = (ShippingMethodIdentifier) in.readSerializable();
  }

  public Address getClaimer() {
    return this.claimer;
  }

  public ShippingMethodIdentifier getShippingMethod() {
    return this.shippingMethod;
  }

  /**
   * A null bundle restores nothing and returns null; otherwise all four fields are overwritten and
   * this same object is returned.
   */
  @Override public RestorableViewState<PickupDeliveryView> restoreInstanceState(Bundle in) {
    if (in == null) {
      return null;
    }
    this.pickUpPoint = in.getParcelable(PICK_UP_POINT_KEY);
    this.claimer = in.getParcelable(CLAIMER_KEY);
    this.claimers = in.getParcelableArrayList(CLAIMER_LIST_KEY);
    this.shippingMethod = (ShippingMethodIdentifier) in.getSerializable(SHIPPING_METHOD_KEY);
    return this;
  }

  @Override public void saveInstanceState(@NonNull Bundle out) {
    out.putParcelable(PICK_UP_POINT_KEY, pickUpPoint);
    out.putParcelable(CLAIMER_KEY, claimer);
    out.putParcelableArrayList(CLAIMER_LIST_KEY, (ArrayList<? extends Parcelable>) claimers);
    out.putSerializable(SHIPPING_METHOD_KEY, shippingMethod);
  }

  /**
   * A copy of the list is passed because the view's setClaimers calls back into setClaimers here,
   * which clears this.claimers before addAll; passing the same list would clear it before the copy
   * and leave it empty. The claimers are set before the claimer so that the adapter already holds
   * the item to select.
   */
  @Override public void apply(PickupDeliveryView view, boolean retained) {
    view.setPickUpPoint(this.pickUpPoint);
    view.setClaimers(new ArrayList<>(this.claimers));
    view.setClaimer(this.claimer, false);
    view.setShippingMethod(this.shippingMethod);
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order must match the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.pickUpPoint);
    dest.writeValue(this.claimer);
    dest.writeTypedList(this.claimers);
    dest.writeSerializable(this.shippingMethod);
  }

  public void setClaimer(Address claimer) {
    this.claimer = claimer;
  }

  /**
   * The items are copied into the existing list instead of keeping the caller's list.
   */
  public void setClaimers(List<Address> claimers) {
    this.claimers.clear();
    this.claimers.addAll(claimers);
  }

  public void setPickUpPoint(PickUpPoint pickUpPoint) {
    this.pickUpPoint = pickUpPoint;
  }

  public void setShippingMethod(ShippingMethodIdentifier shippingMethod) {
    this.shippingMethod = shippingMethod;
  }
}
