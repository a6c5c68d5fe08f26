/*
 * Keeps the city search query so it survives saving, either in a Bundle under "key.query" or as a
 * single string in a Parcel that the Parcel constructor reads back. apply writes the stored query
 * to the view, null included.
 */
package com.raldarel.android.senukai.ui.address;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class CityQueryViewState
    implements RestorableParcelableViewState<CityQueryView> {

  public String query;

  public CityQueryViewState() {
    // Nothing to set
  }

  @Override
  public RestorableViewState<CityQueryView> restoreInstanceState(Bundle in) {
    // With no bundle there is nothing to restore, and null is returned rather than this.
    if (in == null) {
      return null;
    }

    query = in.getString("key.query");

    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle out) {
    out.putString("key.query", query);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This single string is all the Parcel constructor reads back.
    dest.writeString(query);
  }

  @Override
  public void apply(CityQueryView view, boolean retained) {
    view.setQuery(query);
  }

  public void setQuery(final CharSequence query) {
    // The query is converted to a String so Bundle and Parcel can store it; null is kept as null.
    this.query = query != null ? String.valueOf(query) : null;
  }

  public static final Creator<CityQueryViewState> CREATOR = new Creator<CityQueryViewState>() {
    @Override
    public CityQueryViewState createFromParcel(Parcel in) {
      return new CityQueryViewState(in);
    }

    @Override
    public CityQueryViewState[] newArray(int size) {
      return new CityQueryViewState[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  public CityQueryViewState(Parcel in) {
    query = in.readString();
  }
}
