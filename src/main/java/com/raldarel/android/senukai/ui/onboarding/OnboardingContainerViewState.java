/*
 * Acts as a view state for the onboarding container that holds no data. Saving, applying and
 * writing to a Parcel do nothing, restoreInstanceState returns null, and the Parcel constructor
 * reads nothing. CREATOR lets the platform rebuild the state from a Parcel, which yields a new
 * empty instance.
 */
package com.raldarel.android.senukai.ui.onboarding;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class OnboardingContainerViewState implements RestorableParcelableViewState<OnboardingContainerView> {

    public OnboardingContainerViewState() {

    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {

    }

    @Override
    public RestorableViewState<OnboardingContainerView> restoreInstanceState(Bundle in) {

        // Returns null rather than this object, so callers get no restored state back.
        return null;
    }

    @Override
    public void apply(OnboardingContainerView view, boolean retained) {

    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, hence 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public OnboardingContainerViewState(Parcel in) {

    }

    public static final Parcelable.Creator<OnboardingContainerViewState> CREATOR
            = new Parcelable.Creator<OnboardingContainerViewState>() {

        @Override
        public OnboardingContainerViewState createFromParcel(Parcel in) {

            return new OnboardingContainerViewState(in);
        }

        @Override
        public OnboardingContainerViewState[] newArray(int size) {

            return new OnboardingContainerViewState[size];
        }
    };

}
