/*
 * Holds the order items for the fragment so they can be saved into a Bundle or Parcel and
 * reapplied after recreation. setItems records the latest list, and saveInstanceState writes it
 * under one key. restoreInstanceState reads it back, and apply hands it to the view.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;

import java.util.ArrayList;
import java.util.List;

public class OrderItemsViewState implements RestorableParcelableViewState<OrderItemsView> {

    public List<CartItem> items;

    public OrderItemsViewState() {
        this.items = new ArrayList<>();
    }


    @Override
    public RestorableViewState<OrderItemsView> restoreInstanceState(Bundle in) {
        // A null bundle returns null, meaning nothing was restored. The items key must match the
        // one used in saveInstanceState.
        if (in == null) return null;
        items = in.getParcelableArrayList("key.items");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        // The cast requires items to be an ArrayList, yet setItems stores whatever List it is
        // given.
        out.putParcelableArrayList("key.items", (ArrayList<? extends Parcelable>) items);
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    @Override
    public void apply(OrderItemsView view, boolean retained) {
        view.setItems(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the items list; the Parcel constructor must read it back in the same order.
        dest.writeTypedList(this.items);
    }

    public OrderItemsViewState(Parcel in) {
        this.items = new ArrayList<>();
        this.items.clear();
        in.readTypedList(items, CartItem.PARCELABLE_CREATOR);
    }

    public static final Parcelable.Creator<OrderItemsViewState> CREATOR = new Parcelable.Creator<OrderItemsViewState>() {
        @Override
        public OrderItemsViewState createFromParcel(Parcel source) {
            return new OrderItemsViewState(source);
        }

        @Override
        public OrderItemsViewState[] newArray(int size) {
            return new OrderItemsViewState[size];
        }
    };
}
