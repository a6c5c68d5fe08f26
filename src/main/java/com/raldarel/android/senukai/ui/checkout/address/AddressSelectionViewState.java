/*
 * Holds the address picker's loaded data, through the base class, plus the selected list row, and
 * carries both through a Bundle or a Parcel. In the Bundle path the selected position is saved and
 * restored before the base class's state; in the Parcel path it is written after the base fields
 * and read after them. Each path must read in the same order it writes. apply restores the base
 * state first and then reselects the row.
 */
package com.raldarel.android.senukai.ui.checkout.address;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.android.senukai.base.view.viewstate.lci.AbsParcelableLciViewState;
import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AddressesPresentationModel;

import javax.inject.Inject;

public class AddressSelectionViewState
        extends ParcelableDataLciViewState<AddressesPresentationModel, AddressSelectionView> {

    /**
     * RecyclerView.NO_POSITION (-1) means no row is selected until setSelectedPosition is called.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public static final Parcelable.Creator<AddressSelectionViewState> CREATOR = new Parcelable.Creator<AddressSelectionViewState>() {
        @Override
        public AddressSelectionViewState createFromParcel(Parcel in) {
            return new AddressSelectionViewState(in);
        }

        @Override
        public AddressSelectionViewState[] newArray(int size) {
            return new AddressSelectionViewState[size];
        }
    };

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt("key.selected.position", selectedPosition);
        super.saveInstanceState(out);
    }

    @Inject
    public AddressSelectionViewState() {
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(selectedPosition);
    }

    @Override
    public AbsParcelableLciViewState<AddressesPresentationModel, AddressSelectionView> restoreInstanceState(Bundle in) {
        // Bundle.getInt returns 0 when the key is absent, so a Bundle saved without this key
        // restores row 0, not NO_POSITION.
        selectedPosition = in.getInt("key.selected.position");
        return super.restoreInstanceState(in);
    }

    /**
     * Reads the base fields first, then the int that writeToParcel writes last.
     */
    public AddressSelectionViewState(Parcel in) {
        super(in);
        selectedPosition = in.readInt();
    }

    @Override
    public void apply(AddressSelectionView view, boolean retained) {
        super.apply(view, retained);
        // Runs after the base state has been applied, so the selection is set on a view that
        // already has its data back.
        view.setSelected(selectedPosition, false);
    }
}
