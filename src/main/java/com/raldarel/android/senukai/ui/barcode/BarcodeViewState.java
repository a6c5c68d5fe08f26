/*
 * Keeps the barcode across activity recreation, either in a Bundle through
 * save/restoreInstanceState under "key.barcode", or in a Parcel through writeToParcel and CREATOR.
 * apply hands the value back to the view, and BarcodeActivity forwards it to its presenter.
 */
package com.raldarel.android.senukai.ui.barcode;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import javax.inject.Inject;

public class BarcodeViewState implements RestorableParcelableViewState<BarcodeView> {

    public String barcode;

    @Inject
    public BarcodeViewState() {}

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    public void apply(BarcodeView view, boolean retained) {
        view.setBarcode(barcode);
    }

    @Override
    public RestorableViewState<BarcodeView> restoreInstanceState(Bundle in) {
        // Returns null for a missing bundle to signal that nothing was restored; otherwise it
        // fills and reuses this instance.
        if (in == null) {
            return null;
        }
        barcode = in.getString("key.barcode");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putString("key.barcode", barcode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds just this one string, so the Parcel constructor must read exactly one
        // string, in the same order.
        dest.writeString(this.barcode);
    }

    public BarcodeViewState(Parcel in) {
        this.barcode = in.readString();
    }

    public static final Parcelable.Creator<BarcodeViewState> CREATOR = new Parcelable.Creator<BarcodeViewState>() {
        @Override
        public BarcodeViewState createFromParcel(Parcel source) {
            return new BarcodeViewState(source);
        }

        @Override
        public BarcodeViewState[] newArray(int size) {
            return new BarcodeViewState[size];
        }
    };
}
