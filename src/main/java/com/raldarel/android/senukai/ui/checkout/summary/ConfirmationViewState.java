/*
 * Mosby view state for the confirmation screen that holds no data. apply, saveInstanceState and
 * writeToParcel do nothing, and both constructors leave the object empty. CREATOR therefore builds
 * an empty instance from any parcel, and restoreInstanceState returns null.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ConfirmationViewState implements RestorableParcelableViewState<ConfirmationView> {

    public static final Parcelable.Creator<ConfirmationViewState> CREATOR = new Parcelable.Creator<ConfirmationViewState>() {
        @Override
        public ConfirmationViewState createFromParcel(Parcel source) {
            return new ConfirmationViewState(source);
        }

        @Override
        public ConfirmationViewState[] newArray(int size) {
            return new ConfirmationViewState[size];
        }
    };

    public ConfirmationViewState() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing. If fields are added, both
     * methods must change together in the same order.
     */
    public ConfirmationViewState(Parcel in) {
    }

    @Override
    public void apply(ConfirmationView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RestorableViewState<ConfirmationView> restoreInstanceState(Bundle in) {
        // Nothing is saved, so no state is returned.
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
