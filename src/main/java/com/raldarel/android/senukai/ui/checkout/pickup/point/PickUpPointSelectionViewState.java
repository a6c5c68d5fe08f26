/*
 * Holds the pick-up points the screen shows so they survive recreation. The points can be kept in
 * a Bundle through save and restore, or written to a Parcel. apply pushes them back into the view,
 * and the view in turn calls setPickUpPoints here.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

import java.util.ArrayList;
import java.util.List;

public class PickUpPointSelectionViewState
        implements RestorableParcelableViewState<PickUpPointSelectionView> {

    private static final String KEY_PICK_UP_POINTS = "key.pick.up.points";
    public List<PickUpPoint> points = new ArrayList<>();

    public PickUpPointSelectionViewState() {
    }

    @Override
    public void saveInstanceState(@NonNull Bundle args) {
        // The cast works only while points is an ArrayList. The field starts as one,
        // setPickUpPoints refills that same list, and restore assigns the list the Bundle returns.
        args.putParcelableArrayList(KEY_PICK_UP_POINTS, (ArrayList<? extends Parcelable>) points);
    }

    @Override
    public RestorableViewState<PickUpPointSelectionView> restoreInstanceState(Bundle args) {
        if (args == null) {
            // Returning null for a missing Bundle means no state is restored.
            return null;
        }
        points = args.getParcelableArrayList(KEY_PICK_UP_POINTS);
        return this;
    }

    @Override
    public void apply(PickUpPointSelectionView view, boolean retained) {
        // A copy is passed because the view's setPickUpPoints calls back into setPickUpPoints
        // here, which clears points first. Passing points itself would empty it before addAll
        // runs.
        view.setPickUpPoints(new ArrayList<>(points));
    }

    public void setPickUpPoints(List<PickUpPoint> pickUpPoints) {
        points.clear();
        points.addAll(pickUpPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
    }

    public PickUpPointSelectionViewState(Parcel in) {
        this.points = new ArrayList<>();
        this.points.clear();
        // Reads back in the same typed-list form that writeToParcel writes, using the points' own
        // creator.
        in.readTypedList(points, PickUpPoint.PARCELABLE_CREATOR);
    }

    public static final Creator<PickUpPointSelectionViewState> CREATOR = new Creator<PickUpPointSelectionViewState>() {
        @Override
        public PickUpPointSelectionViewState createFromParcel(Parcel source) {
            return new PickUpPointSelectionViewState(source);
        }

        @Override
        public PickUpPointSelectionViewState[] newArray(int size) {
            return new PickUpPointSelectionViewState[size];
        }
    };

}
