/*
 * Keeps the view state across recreation by putting the whole object into the bundle as a
 * Parcelable and reading it back by the same key. writeToParcel and readFromParcel must handle the
 * state int, the keepContent byte and the info Parcelable in the same order. If they don't, every
 * later field is read from the wrong position, including any data a subclass appends.
 */
package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.base.infostate.InfoState;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * An {@link AbsLciViewState} that saves itself in the state bundle as a Parcelable. The state,
 * the keepContent flag and the info are parceled here; subclasses parcel the data.
 */
public abstract class AbsParcelableLciViewState<D, V extends BaseMvpLciView<D>>
        extends AbsLciViewState<D, V> implements ParcelableLciViewState<D, V> {

    public static final String KEY_BUNDLE_VIEW_STATE = "com.raldarel.android.senukai.base.view.viewstate.lci.bundlekey";

    /**
     * Replaces the data without changing the state.
     */
    public void setData(D data) {
        this.data = data;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        // The object is stored under one fixed key, so restoreInstanceState finds it only in a
        // bundle filled here.
        out.putParcelable(KEY_BUNDLE_VIEW_STATE, this);
    }

    @Override
    public AbsParcelableLciViewState<D, V> restoreInstanceState(Bundle in) {
        if (in == null) {
            return null;
        }
        return in.getParcelable(KEY_BUNDLE_VIEW_STATE);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        // keepContent travels as 1 or 0, and readFromParcel turns only 1 back into true.
        dest.writeByte((byte) (keepContent ? 1 : 0));
        dest.writeParcelable(info, flags);
    }

    public void readFromParcel(Parcel in) {
        state = in.readInt();
        keepContent = in.readByte() == 1;
        // InfoState's class loader lets the parcel rebuild the class of the stored info object.
        info = in.readParcelable(InfoState.class.getClassLoader());
    }
}
