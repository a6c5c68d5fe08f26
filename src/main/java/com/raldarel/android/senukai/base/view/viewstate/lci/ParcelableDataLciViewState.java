package com.raldarel.android.senukai.base.view.viewstate.lci;

import android.os.Parcel;
import android.os.Parcelable;

import com.raldarel.android.senukai.base.StateStorage;
import com.raldarel.android.senukai.base.view.lci.BaseMvpLciView;

/**
 * Works for content data that is a {@link Parcelable}, too.
 *
 * The content data is pushed to and popped from {@link StateStorage}.
 */
public class ParcelableDataLciViewState<D extends Parcelable, V extends BaseMvpLciView<D>>
        extends AbsParcelableLciViewState<D, V> {
    public ParcelableDataLciViewState() {
    }

    public ClassLoader getClassLoader() {
        return getClass().getClassLoader();
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Data comes from StateStorage, not the parcel, looked up by the runtime class of this
        // view state, the same key writeToParcel pushes with.
        data = StateStorage.pop(getClass());
        super.readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Data is not written into the parcel; it is kept in StateStorage under this view state's
        // class.
        StateStorage.push(getClass(), data);
        super.writeToParcel(dest, flags);
    }

    /**
     * Always recreates the base class, never a subclass.
     */
    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<ParcelableDataLciViewState> CREATOR = new Parcelable.Creator<ParcelableDataLciViewState>() {
        @Override
        public ParcelableDataLciViewState createFromParcel(Parcel in) {
            return new ParcelableDataLciViewState(in);
        }

        @Override
        public ParcelableDataLciViewState[] newArray(int size) {
            return new ParcelableDataLciViewState[size];
        }
    };

    public ParcelableDataLciViewState(Parcel in) {
        readFromParcel(in);
    }
}
