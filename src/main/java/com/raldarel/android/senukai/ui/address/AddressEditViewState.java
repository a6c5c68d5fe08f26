/*
 * Holds the selected address type, the only form state kept across recreation. It is saved either
 * to a Bundle under KEY_TYPE or to a Parcel as a single int. Both restore paths pass the int
 * through AddressUtils.parseCreationType. apply replays the type into view.setType, which writes
 * it back here and lets the presenter switch visibility.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class AddressEditViewState implements RestorableParcelableViewState<AddressInputView> {

    public static final Creator<AddressEditViewState> CREATOR = new Creator<AddressEditViewState>() {

        @Override
        public AddressEditViewState createFromParcel(Parcel source) {
            return new AddressEditViewState(source);
        }

        @Override
        public AddressEditViewState[] newArray(int size) {
            return new AddressEditViewState[size];
        }
    };

    /**
     * Bundle key shared by saveInstanceState and restoreInstanceState; the two must match.
     */
    private final String KEY_TYPE = "key.type";

    public int type;

    public AddressEditViewState() {
    }

    public AddressEditViewState(Parcel in) {
        // Reads the single int written by writeToParcel; the read order must match the write
        // order.
        type = AddressUtils.parseCreationType(in.readInt());
    }

    @Override
    public void apply(AddressInputView view, boolean retained) {
        // The retained flag is ignored, so retained and restored states are handled the same way.
        view.setType(type);
    }

    public int getType() {
        return type;
    }

    @Override
    public RestorableViewState<AddressInputView> restoreInstanceState(Bundle in) {
        // A null bundle returns null, meaning nothing was restored, and the type field is left
        // unchanged.
        if (in == null) {
            return null;
        }
        type = AddressUtils.parseCreationType(in.getInt(KEY_TYPE));
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_TYPE, type);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
    }
}
