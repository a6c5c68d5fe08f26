/*
 * Holds no scanner data of its own. Saving, parceling and applying do nothing, so restoring only
 * tells whether a saved bundle existed.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.base.location.LocationViewState;

public class ProductScannerViewState extends LocationViewState<ProductScannerView> {

    public ProductScannerViewState() {
    }

    @Override public void apply(ProductScannerView view, boolean retained) {

    }

    @Override public void saveInstanceState(@NonNull Bundle out) {
    }

    /**
     * A null bundle returns null, meaning there is nothing to restore. Any other bundle returns
     * this same empty state.
     */
    @Override public RestorableViewState<ProductScannerView> restoreInstanceState(Bundle in) {
        if (in == null) {
            return null;
        } else {
            return this;
        }
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing. Any field added later
     * must be written here and read there in the same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
    }

    public ProductScannerViewState(Parcel in) {
        super();
    }

    public static final Parcelable.Creator<ProductScannerViewState> CREATOR = new Parcelable.Creator<ProductScannerViewState>() {
        @Override public ProductScannerViewState createFromParcel(Parcel source) {
            return new ProductScannerViewState(source);
        }

        @Override public ProductScannerViewState[] newArray(int size) {
            return new ProductScannerViewState[size];
        }
    };
}
