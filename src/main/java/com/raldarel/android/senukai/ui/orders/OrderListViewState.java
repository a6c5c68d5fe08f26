/*
 * Saved view state of the orders list that can be written to a Parcel. Reading and writing the
 * data is left to ParcelableDataLciViewState; this class only fixes the model and view types and
 * supplies the CREATOR.
 */
package com.raldarel.android.senukai.ui.orders;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.OrdersPresentationModel;

public class OrderListViewState
        extends ParcelableDataLciViewState<OrdersPresentationModel, OrderListView> {

    /**
     * Android finds this field by name to rebuild the state, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<OrderListViewState> CREATOR =
            new Parcelable.Creator<OrderListViewState>() {
                @Override
                public OrderListViewState createFromParcel(Parcel source) {
                    return new OrderListViewState(source);
                }

                @Override
                public OrderListViewState[] newArray(int size) {
                    return new OrderListViewState[size];
                }
            };

    /**
     * Starts with nothing saved; the Parcel constructor is used for a restored state.
     */
    public OrderListViewState() {
    }

    public OrderListViewState(Parcel in) {
        super(in);
    }
}
