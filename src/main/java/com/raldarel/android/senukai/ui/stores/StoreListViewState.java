/*
 * Saved state of the store list. Keeping and parceling the StoreListsPresentationModel is done by
 * ParcelableDataLciViewState, so this class only supplies the constructors and the CREATOR that
 * Android needs to rebuild it from a Parcel.
 */
package com.raldarel.android.senukai.ui.stores;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.StoreListsPresentationModel;

public class StoreListViewState
        extends ParcelableDataLciViewState<StoreListsPresentationModel, StoreListView> {

    public static final Parcelable.Creator<StoreListViewState> CREATOR =
            new Parcelable.Creator<StoreListViewState>() {
                @Override
                public StoreListViewState createFromParcel(Parcel source) {
                    return new StoreListViewState(source);
                }

                @Override
                public StoreListViewState[] newArray(int size) {
                    return new StoreListViewState[size];
                }
            };

    public StoreListViewState() {
    }

    /**
     * Used by CREATOR when restoring; reading the data is left to the superclass constructor.
     */
    public StoreListViewState(Parcel in) {
        super(in);
    }
}
