/*
 * Holds the selected City for the city field and carries it across recreation. It travels either
 * as a Parcelable, through writeToParcel and the Parcel constructor, or in a Bundle under
 * "key.city". apply pushes the stored city back to the view through setCity.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class CityFieldViewState
    implements RestorableParcelableViewState<CityFieldView> {

    public City city;

    public CityFieldViewState() {
        // inject
    }

    public CityFieldViewState(Parcel in) {
        // Reads the single field that writeToParcel writes; both methods must keep the same order
        // if fields are added.
        city = in.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void apply(CityFieldView view, boolean retained) {
        view.setCity(city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public City getCity() {
        return city;
    }

    @Override
    public RestorableViewState<CityFieldView> restoreInstanceState(Bundle in) {
        // A null bundle returns null rather than this state.
        if (in == null) {
            return null;
        }

        this.city = in.getParcelable("key.city");

        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putParcelable("key.city", city);
    }

    public void setCity(City city) {
        this.city = city;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.city, flags);
    }

    public static final Creator<CityFieldViewState> CREATOR =
        new Creator<CityFieldViewState>() {
            @Override
            public CityFieldViewState createFromParcel(Parcel source) {
                return new CityFieldViewState(source);
            }

            @Override
            public CityFieldViewState[] newArray(int size) {
                return new CityFieldViewState[size];
            }
        };

}
