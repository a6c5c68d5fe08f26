/*
 * Parcelable view state that holds the AdvertPresentationModel for AdvertView, so it can be
 * written to a Parcel and restored through CREATOR. setData only stores the model, and the Parcel
 * constructor leaves reading to the parent class.
 */
package com.raldarel.android.senukai.ui.advert;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.view.viewstate.lci.ParcelableDataLciViewState;
import com.raldarel.android.senukai.data.models.presentation.AdvertPresentationModel;

public class AdvertViewState extends ParcelableDataLciViewState<AdvertPresentationModel, AdvertView> {

    public static final Parcelable.Creator<AdvertViewState> CREATOR = new Parcelable.Creator<AdvertViewState>() {
        @Override
        public AdvertViewState createFromParcel(Parcel source) {
            return new AdvertViewState(source);
        }

        @Override
        public AdvertViewState[] newArray(int size) {
            return new AdvertViewState[size];
        }
    };

    /**
     * The no-argument constructor lets the injected Lazy build a state with no data yet.
     */
    public AdvertViewState() {
    }


    public AdvertViewState(Parcel in) {
        super(in);
    }

    @Override
    public void setData(AdvertPresentationModel data) {
        // Stores the model in the parent's data field without copying it.
        this.data = data;
    }
}
