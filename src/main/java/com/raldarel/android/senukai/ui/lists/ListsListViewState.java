/*
 * Saved view state of the lists screen that can be written to a Parcel. Reading and writing the
 * data is left entirely to ParcelableDataLciViewState; this class only fixes the model and view
 * types and supplies the CREATOR.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.ListsPresentationModel;

public class ListsListViewState
        extends ParcelableDataLciViewState<ListsPresentationModel, ListsListView> {

    /**
     * Android finds this field by name when it rebuilds the state from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ListsListViewState> CREATOR =
            new Parcelable.Creator<ListsListViewState>() {
                @Override
                public ListsListViewState createFromParcel(Parcel source) {
                    return new ListsListViewState(source);
                }

                @Override
                public ListsListViewState[] newArray(int size) {
                    return new ListsListViewState[size];
                }
            };

    /**
     * Starts with nothing saved; the Parcel constructor is used for a restored state.
     */
    public ListsListViewState() {
    }

    public ListsListViewState(Parcel in) {
        super(in);
    }
}
