/*
 * Keeps the lookup screen's page stack, latest search results and activation type so they survive
 * recreation. The same three fields travel two ways: through a Bundle with saveInstanceState and
 * restoreInstanceState, and through a Parcel with writeToParcel and the Parcel constructor. Each
 * pair must use matching keys or order. Callers read the state back through peakPage, getResults
 * and getActivationType.
 */
package com.raldarel.android.senukai.ui.loyalty.find;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.utils.parcel.ParcelableStack;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoyaltyFindViewState
        implements RestorableParcelableViewState<LoyaltyFindView> {

    @Inject
    public LoyaltyFindViewState() {
    }

    public ParcelableStack<String> breadCrumbs = new ParcelableStack<>();
    public List<LoyaltyCard> results = new ArrayList<>();
    /**
     * Used until setActivationType or a restore replaces it.
     */
    public String activationType = "email";

    public String getActivationType() {
        return this.activationType;
    }

    public List<LoyaltyCard> getResults() {
        return this.results;
    }

    @Nullable
    public String peakPage() {
        if (!breadCrumbs.isEmpty()) {
            return breadCrumbs.peek();
        }
        return null;
    }

    /**
     * Removes the top tag and returns the one now on top, not the removed one. With [a, b] it
     * returns a and leaves [a]; with [a] it returns null and leaves the stack empty; an empty
     * stack stays empty and gives null.
     */
    @Nullable
    public String popPage() {
        if (!breadCrumbs.isEmpty()) {
            breadCrumbs.pop();
            if (!breadCrumbs.isEmpty()) {
                return breadCrumbs.peek();
            }
        }
        return null;
    }

    public void pushPage(final String viewTag) {
        breadCrumbs.push(viewTag);
    }

    @Override
    public RestorableViewState<LoyaltyFindView> restoreInstanceState(Bundle bundle) {
        // A null bundle returns null and leaves the current fields untouched.
        if (bundle == null) {
            return null;
        }
        breadCrumbs = bundle.getParcelable("key.bread.crumb");
        results = bundle.getParcelableArrayList("key.results");
        activationType = bundle.getString("key.type");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle bundle) {
        bundle.putParcelable("key.bread.crumb", breadCrumbs);
        // results must be an ArrayList for this cast to succeed, which the default value and any
        // list passed to setResults need to keep.
        bundle.putParcelableArrayList("key.results", (ArrayList<LoyaltyCard>) results);
        bundle.putString("key.type", activationType);
    }

    public void setActivationType(String type) {
        this.activationType = type;
    }

    public void setResults(List<LoyaltyCard> loyaltyCards) {
        this.results = loyaltyCards;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these back in this exact order, so any change here must be
        // mirrored there.
        dest.writeParcelable(this.breadCrumbs, flags);
        dest.writeValue(this.results);
        dest.writeString(this.activationType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LoyaltyFindViewState(Parcel in) {
        this.breadCrumbs = in.readParcelable(ParcelableStack.class.getClassLoader());
        this.results = (List<LoyaltyCard>) in.readValue(getClass().getClassLoader());
        this.activationType = in.readString();
    }

    public static final Parcelable.Creator<LoyaltyFindViewState> CREATOR =
            new Parcelable.Creator<LoyaltyFindViewState>() {
                @Override
                public LoyaltyFindViewState createFromParcel(Parcel source) {
                    return new LoyaltyFindViewState(source);
                }

                @Override
                public LoyaltyFindViewState[] newArray(int size) {
                    return new LoyaltyFindViewState[size];
                }
            };

    @Override
    public void apply(LoyaltyFindView view, boolean retained) {

    }
}
