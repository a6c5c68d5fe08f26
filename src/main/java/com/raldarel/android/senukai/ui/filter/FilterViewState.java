/*
 * Keeps the filter screen's Operation and cart count across recreation, writing them to a Bundle
 * or a Parcel and pushing them back to a FilterView in apply. Both fields start with defaults: an
 * empty built Operation and 0.
 */
package com.raldarel.android.senukai.ui.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

public class FilterViewState implements RestorableParcelableViewState<FilterView> {

    private static final String KEY_OPERATION = "key.operation";
    private static final String KEY_CART_COUNT = "key.cart.count";

    public Operation operation = Operation.builder().build();

    public int cartCount = 0;

    public FilterViewState() {
    }

    @NonNull
    public Operation getOperation() {
        // Never returns null: a null field, for example after restoring from a bundle that lacks
        // the key, yields a fresh empty Operation.
        return operation == null ? Operation.builder().build() : operation;
    }

    @Override
    public RestorableViewState<FilterView> restoreInstanceState(Bundle in) {
        if (in == null) {
            // With no bundle nothing is read and null is returned instead of this.
            return null;
        }
        operation = in.getParcelable(KEY_OPERATION);
        // A missing count falls back to 0.
        cartCount = in.getInt(KEY_CART_COUNT, 0);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable(KEY_OPERATION, operation);
        out.putInt(KEY_CART_COUNT, cartCount);
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, operation then cart count, must match the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.operation, flags);
        dest.writeInt(this.cartCount);
    }

    public static final Parcelable.Creator<FilterViewState> CREATOR = new Parcelable.Creator<FilterViewState>() {
        @Override
        public FilterViewState createFromParcel(Parcel source) {
            return new FilterViewState(source);
        }

        @Override
        public FilterViewState[] newArray(int size) {
            return new FilterViewState[size];
        }
    };

    @Override
    public void apply(FilterView view, boolean retained) {
        // Passes the raw field, which may be null here, unlike getOperation.
        view.setOperation(operation);
        view.setCartCount(cartCount);
    }

    public FilterViewState(Parcel in) {
        // Operation's class loader is passed so the nested parcelable can be instantiated; the
        // fields are read in the same order writeToParcel wrote them.
        this.operation = in.readParcelable(Operation.class.getClassLoader());
        this.cartCount = in.readInt();
    }
}
