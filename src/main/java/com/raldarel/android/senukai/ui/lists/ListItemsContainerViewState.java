/*
 * Keeps the container screen's name, notification flag and updated flag so they survive
 * recreation. The three fields are stored two ways: in a Bundle under string keys through
 * saveInstanceState and restoreInstanceState, and in a Parcel through writeToParcel and the Parcel
 * constructor. On the Parcel side the order must match on both ends: updated, then name, then
 * notifications. apply pushes the stored values back into the view.
 */
package com.raldarel.android.senukai.ui.lists;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableParcelableViewState;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;

public class ListItemsContainerViewState
        implements RestorableParcelableViewState<ListItemsContainerView> {

    public static final Parcelable.Creator<ListItemsContainerViewState> CREATOR =
            new Parcelable.Creator<ListItemsContainerViewState>() {
        @Override
        public ListItemsContainerViewState createFromParcel(Parcel source) {
            return new ListItemsContainerViewState(source);
        }

        @Override
        public ListItemsContainerViewState[] newArray(int size) {
            return new ListItemsContainerViewState[size];
        }
    };

    /**
     * These defaults hold until something is saved or restored. restoreInstanceState can set name
     * to null, because Bundle.getString returns null for a missing key.
     */
    public String name = "";
    public boolean notifications = false;
    public boolean updated = false;

    public ListItemsContainerViewState() { }

    @Override
    public void apply(ListItemsContainerView view, boolean retained) {
        view.setUpdated(updated);
        view.setName(name);
        view.setNotifications(notifications);
    }

    @Override
    public RestorableViewState<ListItemsContainerView> restoreInstanceState(Bundle in) {
        // A null bundle returns null instead of this, which tells the caller there is nothing to
        // restore.
        if (in == null) {
            return null;
        }

        updated = in.getBoolean("key.updated");
        name = in.getString("key.name");
        notifications = in.getBoolean("key.notifications");
        return this;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putBoolean("key.updated", updated);
        out.putString("key.name", name);
        out.putBoolean("key.notifications", notifications);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotifications(boolean notifications) {
        this.notifications = notifications;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as ints, 1 for true and 0 for false. Reading treats only 1 as true,
        // so the order of these writes must match the Parcel constructor.
        dest.writeInt(this.updated ? 1 : 0);
        dest.writeString(this.name);
        dest.writeInt(this.notifications ? 1 : 0);
    }

    public ListItemsContainerViewState(Parcel in) {
        this.updated = in.readInt() == 1;
        this.name = in.readString();
        this.notifications = in.readInt() == 1;
    }
}
