/*
 * Holds the last location for a LocationView and keeps it across recreation in two ways. One is
 * saveInstanceState and restoreInstanceState through a Bundle; the other is writeToParcel paired
 * with the Parcel constructor used by CREATOR. apply hands the stored location back to the view
 * through setLocation, even when it is still null.
 */
package com.raldarel.android.senukai.base.location;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class LocationViewState<V extends LocationView> implements RestorableParcelableViewState<V> {

  public static final Creator<LocationViewState> CREATOR = new Creator<LocationViewState>() {
    @Override
    public LocationViewState createFromParcel(Parcel source) {
      return new LocationViewState(source);
    }

    @Override
    public LocationViewState[] newArray(int size) {
      return new LocationViewState[size];
    }
  };

  private final static String KEY_LOCATION = "key.location";

  public Location location;

  public LocationViewState() {}

  @Override
  public void apply(V view, boolean retained) {
    view.setLocation(location);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RestorableViewState<V> restoreInstanceState(Bundle bundle) {
    // A null bundle returns null rather than this and leaves the location unchanged.
    if (bundle == null) {
      return null;
    }
    location = bundle.getParcelable(KEY_LOCATION);
    return this;
  }

  @Override
  public void saveInstanceState(@NonNull Bundle bundle) {
    bundle.putParcelable(KEY_LOCATION, location);
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(location, flags);
  }

  public LocationViewState(Parcel in) {
    // Reads back the single value writeToParcel wrote, so the two must change together if fields
    // are added.
    this.location = in.readParcelable(getClass().getClassLoader());
  }
}
