/*
 * Keeps the filter screen's current Operation across recreation, either by writing it into a
 * Bundle under one key or by parceling the whole view state. When the state is restored, apply
 * pushes the operation back to the view with setOperation.
 */
package com.raldarel.android.senukai.ui.filter.products;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.filters.Operation;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ProductFilterViewState implements RestorableParcelableViewState<ProductFilterView> {

    @SuppressWarnings("WeakerAccess")
    public static final Parcelable.Creator<ProductFilterViewState> CREATOR = new Parcelable.Creator<ProductFilterViewState>() {

        @Override
        public ProductFilterViewState createFromParcel(Parcel in) {
            return new ProductFilterViewState(in);
        }

        @Override
        public ProductFilterViewState[] newArray(int size) {
            return new ProductFilterViewState[size];
        }
    };

    private static final String KEY_OPERATION = "key.operation";

    /**
     * Starts as Operation.empty(), but restoring from a Bundle or Parcel can set it to null, which
     * getOperation masks.
     */
    public Operation operation = Operation.empty();

    static {
        ProductFilterViewState.class.getClassLoader();
    }

    public ProductFilterViewState() {
    }

    public ProductFilterViewState(Parcel in) {
        operation = in.readParcelable(Operation.class.getClassLoader());
    }

    @NonNull
    public Operation getOperation() {
        // Returns Operation.empty() in place of null, so callers never receive null from this
        // getter.
        return operation == null ? Operation.empty() : operation;
    }

    @Override
    public RestorableViewState<ProductFilterView> restoreInstanceState(Bundle bundle) {
        // A null bundle returns null instead of this, so the caller receives no restored state.
        if (bundle == null) {
            return null;
        }

        operation = bundle.getParcelable(KEY_OPERATION);
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putParcelable(KEY_OPERATION, operation);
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
        // Writes only the operation, matching the single readParcelable in the Parcel constructor;
        // any added field must be written and read in the same order.
        dest.writeParcelable(operation, flags);
    }

    @Override
    public void apply(ProductFilterView view, boolean retained) {
        // The retained flag is ignored, and the stored operation is pushed as it is, even when
        // null.
        view.setOperation(operation);
    }
}
