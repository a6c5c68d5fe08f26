/*
 * Keeps an InfoState for the confirmation screen so it can be saved in a Bundle or Parcel and
 * shown again. apply re-shows the stored message, if any, when the view is restored.
 */
package com.raldarel.android.senukai.ui.loyalty;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.base.infostate.InfoState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class LoyaltyConfirmationViewState
        implements RestorableParcelableViewState<LoyaltyConfirmationView> {

    public InfoState infoState;

    public LoyaltyConfirmationViewState() {
    }

    @Override
    public RestorableViewState<LoyaltyConfirmationView> restoreInstanceState(Bundle in) {
        // A null bundle yields null rather than this state; otherwise the message is read under
        // the same key that saveInstanceState writes.
        if (in == null) return null;
        infoState = in.getParcelable("key.info.state");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable("key.info.state", infoState);
    }

    @Override
    public void apply(LoyaltyConfirmationView view, boolean retained) {
        // With no stored message nothing is shown, and the retained flag is not consulted.
        if (infoState != null) view.showMessage(infoState);
    }

    public void setInfoState(InfoState infoState) {
        this.infoState = infoState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.infoState, flags);
    }

    public LoyaltyConfirmationViewState(Parcel in) {
        // Reads the single field written by writeToParcel, using this class's loader to rebuild
        // the InfoState.
        this.infoState = in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<LoyaltyConfirmationViewState> CREATOR =
            new Parcelable.Creator<LoyaltyConfirmationViewState>() {
        @Override
        public LoyaltyConfirmationViewState createFromParcel(Parcel source) {
            return new LoyaltyConfirmationViewState(source);
        }

        @Override
        public LoyaltyConfirmationViewState[] newArray(int size) {
            return new LoyaltyConfirmationViewState[size];
        }
    };
}
