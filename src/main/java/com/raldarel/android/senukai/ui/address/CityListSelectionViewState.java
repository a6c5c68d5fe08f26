/*
 * Holds the city list and search query of the city list screen so they survive saving. They are
 * saved in a Bundle under "key.cities" and "key.query", or written into a Parcel as the list and
 * then the query, in the order the Parcel constructor reads them. apply pushes both values back to
 * a view. setCities refills the same list instance rather than replacing it.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.cities.City;

import java.util.ArrayList;
import java.util.List;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class CityListSelectionViewState
    implements RestorableParcelableViewState<CityListSelectionView> {

  public List<City> cities;
  public String query;

  public CityListSelectionViewState() {
    cities = new ArrayList<>();
  }

  @Override
  public RestorableViewState<CityListSelectionView> restoreInstanceState(Bundle bundle) {
    // A null bundle means there is nothing to restore, and null is returned instead of this.
    if (bundle == null) {
      return null;
    }

    cities = bundle.getParcelableArrayList("key.cities");
    query = bundle.getString("key.query");

    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    // The cast holds while cities is an ArrayList, as both constructors and restoreInstanceState
    // set it.
    out.putParcelableArrayList("key.cities", (ArrayList<? extends Parcelable>) cities);
    out.putString("key.query", query);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor: the list first, then the query.
    dest.writeTypedList(cities);
    dest.writeString(query);
  }

  @Override
  public void apply(CityListSelectionView view, boolean retained) {
    // A copy is handed over, so the view never shares the stored list instance.
    view.setCities(new ArrayList<>(cities));
    view.setQuery(query);
  }

  public void setCities(List<City> cities) {
    // The list is cleared and refilled in place; null leaves it empty, so setCities(null) after
    // three cities gives size 0.
    this.cities.clear();
    if (cities != null) {
      this.cities.addAll(cities);
    }
  }

  public void setQuery(final CharSequence query) {
    // The query is stored as a String so Bundle and Parcel can hold it; null stays null.
    this.query = query != null ? String.valueOf(query) : null;
  }

  public static final Creator<CityListSelectionViewState> CREATOR = new Creator<CityListSelectionViewState>() {
    @Override
    public CityListSelectionViewState createFromParcel(Parcel in) {
      return new CityListSelectionViewState(in);
    }

    @Override
    public CityListSelectionViewState[] newArray(int size) {
      return new CityListSelectionViewState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public CityListSelectionViewState(Parcel in) {
    cities = new ArrayList<>();

    cities.clear();
    // Entries are read with City's creator in the order writeToParcel wrote them.
    in.readTypedList(cities, City.PARCELABLE_CREATOR);
    query = in.readString();
  }
}
