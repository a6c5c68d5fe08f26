/*
 * Fulfils the Mosby restorable, parcelable view state contract for the search suggestion view
 * without holding any fields. Saving and parcel writing store nothing, the parcel constructor
 * reads nothing, and apply leaves the view as it is. CREATOR rebuilds instances from a Parcel
 * through the matching constructor.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SearchSuggestionViewState
    implements RestorableParcelableViewState<SearchSuggestionView> {

    public static final Parcelable.Creator<SearchSuggestionViewState> CREATOR
        = new Parcelable.Creator<SearchSuggestionViewState>() {
        @Override
        public SearchSuggestionViewState createFromParcel(Parcel in) {
            return new SearchSuggestionViewState(in);
        }

        @Override
        public SearchSuggestionViewState[] newArray(int size) {
            return new SearchSuggestionViewState[size];
        }
    };

    public SearchSuggestionViewState() {
    }

    public SearchSuggestionViewState(Parcel in) {
    }

    @Override
    public RestorableViewState<SearchSuggestionView> restoreInstanceState(Bundle bundle) {
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written to the parcel, so no content flags
        // are reported.
        return 0;
    }

    @Override
    public void apply(SearchSuggestionView view, boolean retained) {

    }
}
