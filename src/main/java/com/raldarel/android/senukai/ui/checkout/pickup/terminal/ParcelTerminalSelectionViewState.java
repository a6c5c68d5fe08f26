/*
 * Holds the state of the parcel terminal selection screen: a search query and a list of pickup
 * points. The query is written to a Bundle or Parcel and read back from it. The list lives in a
 * static field, so it is shared by every instance. apply only asks the view to refresh and passes
 * it no data.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.terminal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import java.util.ArrayList;
import java.util.List;

public class ParcelTerminalSelectionViewState implements RestorableParcelableViewState<ParcelTerminalSelectionView> {
	/**
	 * Static, so every instance shares this one list, including instances rebuilt from a Bundle or
	 * Parcel; it is never written to either, so it lasts only as long as the process.
	 */
	public static final List<PickUpPoint> parcelTerminals = new ArrayList<>();

	private static final String KEY_QUERY = "key.query";

	/**
	 * The only value saved and restored. It starts empty but can become null after restoring from
	 * a Bundle without the key, since Bundle.getString then returns null.
	 */
	public String query = "";

	public ParcelTerminalSelectionViewState() {
	}

	@Override
	public void apply(ParcelTerminalSelectionView view, boolean retained) {
		// Behaves the same whether or not the state was retained.
		view.refresh();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<PickUpPoint> getParcelTerminals() {
		// Returns a copy, so a caller that changes the result leaves the shared list intact.
		return new ArrayList<>(parcelTerminals);
	}

	public String getQuery() {
		return query;
	}

	@Override
	public RestorableViewState<ParcelTerminalSelectionView> restoreInstanceState(Bundle in) {
		// A null Bundle yields null instead of this instance.
		if (in == null) {
			return null;
		}
		query = in.getString(KEY_QUERY);
		return this;
	}

	@Override
	public void saveInstanceState(@NonNull Bundle out) {
		out.putString(KEY_QUERY, query);
	}

	public void setParcelTerminals(List<PickUpPoint> parcelTerminals) {
		// Clears and then refills the shared list, so every instance sees the new contents; a null
		// argument makes addAll throw after the list is already cleared.
		this.parcelTerminals.clear();
		this.parcelTerminals.addAll(parcelTerminals);
	}

	public void setQuery(String query) {
		this.query = query;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes only the query; the Parcel constructor below reads exactly that one string back,
		// so the two must change together.
		dest.writeString(this.query);
	}

	public ParcelTerminalSelectionViewState(Parcel in) {
		this.query = in.readString();
	}

	public static final Creator<ParcelTerminalSelectionViewState> CREATOR = new Creator<ParcelTerminalSelectionViewState>() {
		@Override
		public ParcelTerminalSelectionViewState createFromParcel(Parcel source) {
			return new ParcelTerminalSelectionViewState(source);
		}

		@Override
		public ParcelTerminalSelectionViewState[] newArray(int size) {
			return new ParcelTerminalSelectionViewState[size];
		}
	};
}
