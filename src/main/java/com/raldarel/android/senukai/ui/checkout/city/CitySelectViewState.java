/*
 * Remembers the city list and the selected spinner row for the city picker and puts them back on
 * the view. Both fields travel either through a Bundle, under two keys, or through a Parcel, where
 * the position is written first, then the typed list, and they are read back in that order. apply
 * sets the cities before the selection, so the position refers to rows that already exist.
 */
package com.raldarel.android.senukai.ui.checkout.city;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CitySelectViewState implements RestorableParcelableViewState<CitySelectView> {

    /**
     * Defaults to row 0, matching the first-row fallback the layout uses for an unknown id.
     */
    public int selectedPosition = 0;
    public List<City> cities = new ArrayList<>();

    public static final Creator<CitySelectViewState> CREATOR = new Creator<CitySelectViewState>() {
        @Override
        public CitySelectViewState createFromParcel(Parcel in) {
            return new CitySelectViewState(in);
        }

        @Override
        public CitySelectViewState[] newArray(int size) {
            return new CitySelectViewState[size];
        }
    };

    @Inject
    public CitySelectViewState() {
    }

    public void setSelected(int selected) {
        this.selectedPosition = selected;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public RestorableViewState<CitySelectView> restoreInstanceState(Bundle in) {
        // A null Bundle returns null instead of this instance and leaves both fields unchanged.
        if (in == null) {
            return null;
        }
        selectedPosition = in.getInt("key.selected.position");
        cities = in.getParcelableArrayList("key.cities");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt("key.selected.position", selectedPosition);
        out.putParcelableArrayList("key.cities", (ArrayList<? extends Parcelable>) cities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedPosition);
        dest.writeTypedList(cities);
    }

    @Override
    public void apply(CitySelectView view, boolean retained) {
        view.setCities(cities);
        view.setSelected(selectedPosition);
    }

    public CitySelectViewState(Parcel in) {
        this.selectedPosition = in.readInt();
        // Fills the list created by the field initializer, which runs before this constructor
        // body, using City.PARCELABLE_CREATOR.
        in.readTypedList(cities, City.PARCELABLE_CREATOR);
    }
}
