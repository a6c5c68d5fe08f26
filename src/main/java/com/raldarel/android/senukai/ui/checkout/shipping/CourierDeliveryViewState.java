/*
 * Holds the courier delivery screen's state (delivery times, chosen time, addresses, chosen
 * address and comment) so it can be reapplied to the view later. It persists in two ways: as a
 * Parcelable, where the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, and through a Bundle under string keys. The list setters copy into the existing
 * lists instead of keeping the caller's list. apply pushes every field back to the view, passing
 * copies of both lists.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;

import java.util.ArrayList;
import java.util.List;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class CourierDeliveryViewState implements
		RestorableParcelableViewState<CourierDeliveryView> {

	/**
	 * Parcelable requires this CREATOR; it rebuilds state with the Parcel constructor.
	 */
	public static final Creator<CourierDeliveryViewState> CREATOR = new Creator<CourierDeliveryViewState>() {
		@Override
		public CourierDeliveryViewState createFromParcel(Parcel in) {
			return new CourierDeliveryViewState(in);
		}

		@Override
		public CourierDeliveryViewState[] newArray(int size) {
			return new CourierDeliveryViewState[size];
		}
	};
	private static final String KEY_DELIVERY_TIMES = "key.delivery.times";
	private static final String KEY_DELIVERY_TIME = "key.delivery.time";
	private static final String KEY_ADDRESSES = "key.addresses";
	private static final String KEY_ADDRESS = "key.address";
	private static final String KEY_COMMENT = "key.comment";
	public List<DeliveryTime> deliveryTimes = new ArrayList<>();
	public DeliveryTime deliveryTime;
	public List<Address> addresses = new ArrayList<>();
	public Address address;
	public String comment;

	public CourierDeliveryViewState() {
	}

	/**
	 * Reads in the same order writeToParcel writes: times, time, addresses, address, comment. Any
	 * change to one side must be mirrored in the other.
	 */
	public CourierDeliveryViewState(Parcel in) {
		deliveryTimes.clear();
		in.readTypedList(deliveryTimes, DeliveryTime.PARCELABLE_CREATOR);
		// readValue pairs with writeValue, which records the value's type and accepts null, so an
		// unchosen time or address survives the round trip.
		deliveryTime = (DeliveryTime) in.readValue(DeliveryTime.class
				.getClassLoader());
		addresses.clear();
		in.readTypedList(addresses, Address.PARCELABLE_CREATOR);
		address = (Address) in.readValue(Address.class.getClassLoader());
		comment = in.readString();
	}

	public Address getAddress() {
		return address;
	}

	public DeliveryTime getDeliveryTime() {
		return deliveryTime;
	}

	/**
	 * No file descriptors are written, so no content flags are set.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public RestorableViewState<CourierDeliveryView> restoreInstanceState(
			Bundle bundle) {
		// With no bundle there is nothing to restore, and null is returned instead of this.
		if (bundle == null)
			return null;

		// Unlike the setters, this replaces the list objects with the ones held in the bundle.
		deliveryTimes = bundle.getParcelableArrayList(KEY_DELIVERY_TIMES);
		deliveryTime = bundle.getParcelable(KEY_DELIVERY_TIME);
		addresses = bundle.getParcelableArrayList(KEY_ADDRESSES);
		address = bundle.getParcelable(KEY_ADDRESS);
		comment = bundle.getString(KEY_COMMENT);
		return this;
	}

	@Override
	public void saveInstanceState(@NonNull Bundle bundle) {
		// The casts hold while the lists are ArrayLists, which every assignment in this class
		// produces.
		bundle.putParcelableArrayList(KEY_DELIVERY_TIMES,
				(ArrayList<DeliveryTime>) deliveryTimes);
		bundle.putParcelable(KEY_DELIVERY_TIME, deliveryTime);
		bundle.putParcelableArrayList(KEY_ADDRESSES, (ArrayList<Address>) addresses);
		bundle.putParcelable(KEY_ADDRESS, this.address);
		bundle.putString(KEY_COMMENT, this.comment);
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	/**
	 * A null list clears the stored addresses instead of being kept.
	 */
	public void setAddresses(List<Address> addresses) {
		this.addresses.clear();
		if (addresses != null) {
			this.addresses.addAll(addresses);
		}
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setDeliveryTime(DeliveryTime deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	/**
	 * Same copy-in rule as setAddresses; null empties the list.
	 */
	public void setDeliveryTimes(List<DeliveryTime> deliveryTimes) {
		this.deliveryTimes.clear();
		if (deliveryTimes != null) {
			this.deliveryTimes.addAll(deliveryTimes);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here fixes the order the Parcel constructor must read.
		dest.writeTypedList(deliveryTimes);
		dest.writeValue(deliveryTime);
		dest.writeTypedList(addresses);
		dest.writeValue(address);
		dest.writeString(comment);
	}

	@Override
	public void apply(CourierDeliveryView view, boolean retained) {
		// Copies go to the view, so changes the view makes to its lists do not reach the stored
		// state.
		view.setDeliveryTimes(new ArrayList<>(deliveryTimes));
		view.setDeliveryTime(deliveryTime);
		view.setAddresses(new ArrayList<>(addresses));
		view.setAddress(address, false);
		view.setComment(comment);
	}
}
