/*
 * View state for the search input screen that holds no data: saving, parceling and applying do
 * nothing, and a parcel round trip writes and reads nothing. CREATOR lets Android rebuild an
 * instance from a Parcel through the Parcel constructor.
 */
package com.raldarel.android.senukai.ui.search;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class SearchInputViewState
        implements RestorableParcelableViewState<SearchInputView> {

    public static final Creator<SearchInputViewState> CREATOR = new Creator<SearchInputViewState>() {
        @Override
        public SearchInputViewState createFromParcel(Parcel source) {
            return new SearchInputViewState(source);
        }

        @Override
        public SearchInputViewState[] newArray(int size) {
            return new SearchInputViewState[size];
        }
    };

    public SearchInputViewState() {
    }

    public SearchInputViewState(Parcel in) {
    }

    @Override
    public RestorableViewState<SearchInputView> restoreInstanceState(Bundle bundle) {
        // Nothing is read from the bundle, and the result is null.
        return null;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
    }

    @Override
    public void apply(SearchInputView view, boolean retained) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
