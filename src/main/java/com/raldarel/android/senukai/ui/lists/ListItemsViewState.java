/*
 * Saves the list-items screen state, holding a ListItemsPresentationModel, as a Parcelable. All
 * the reading and writing is done by ParcelableDataLciViewState.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ListItemsPresentationModel;

public class ListItemsViewState
        extends ParcelableDataLciViewState<ListItemsPresentationModel, ListItemsView> {

    /**
     * Rebuilds the state by handing the Parcel to the superclass constructor.
     */
    public static final Parcelable.Creator<ListItemsViewState> CREATOR =
            new Parcelable.Creator<ListItemsViewState>() {
                @Override
                public ListItemsViewState createFromParcel(Parcel source) {
                    return new ListItemsViewState(source);
                }

                @Override
                public ListItemsViewState[] newArray(int size) {
                    return new ListItemsViewState[size];
                }
            };

    public ListItemsViewState() {
    }

    /**
     * Reading is left entirely to the superclass, so the fields must come out of the Parcel in the
     * order it writes them.
     */
    public ListItemsViewState(Parcel in) {
        super(in);
    }
}
