/*
 * Stores the selected position of a selection screen and puts it back. apply hands the position to
 * the view's setSelected, the Bundle pair saves and restores it under one key, and the Parcelable
 * methods write and read it as a single int.
 */
package com.raldarel.android.senukai.base.selection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class BaseSelectionViewState<T> implements RestorableParcelableViewState<BaseSelectionView<T>> {

    public static final Parcelable.Creator<BaseSelectionViewState> CREATOR = new Parcelable.Creator<BaseSelectionViewState>() {

        @Override
        public BaseSelectionViewState createFromParcel(Parcel source) {
            return new BaseSelectionViewState(source);
        }

        @Override
        public BaseSelectionViewState[] newArray(int size) {
            return new BaseSelectionViewState[size];
        }
    };

    /**
     * -1 matches RecyclerView.NO_POSITION, so applying a fresh state selects nothing.
     */
    public int selectedPosition = -1;

    public BaseSelectionViewState() {
    }

    @Override
    public void apply(BaseSelectionView<T> view, boolean retained) {
        view.setSelected(selectedPosition);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RestorableViewState<BaseSelectionView<T>> restoreInstanceState(Bundle in) {
        if (in == null) {
            // A null Bundle yields null rather than this state.
            return null;
        }

        // Bundle.getInt returns 0 when the key is absent, so a Bundle without it restores row 0.
        selectedPosition = in.getInt("key.selected.position");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt("key.selected.position", selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads the same single int.
        dest.writeInt(this.selectedPosition);
    }

    public BaseSelectionViewState(Parcel in) {
        this.selectedPosition = in.readInt();
    }
}
