/*
 * Stack subclass that writes its elements with Parcel.writeList and rebuilds them through CREATOR
 * with readList, so a saved stack comes back with the same elements in the same order.
 */
package com.raldarel.android.senukai.utils.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Stack;

/**
 * Stack that can be saved in a Parcel. Its items must be values a Parcel can hold, such as Strings
 * or Parcelables.
 */
public class ParcelableStack<T> extends Stack<T> implements Parcelable {

    /**
     * The Creator uses the raw type, so restored stacks lose their element type and callers must
     * cast.
     */
    public static final Creator<ParcelableStack> CREATOR = new Creator<ParcelableStack>() {
        @Override
        public ParcelableStack createFromParcel(Parcel source) {
            return new ParcelableStack(source);
        }

        @Override
        public ParcelableStack[] newArray(int size) {
            return new ParcelableStack[size];
        }
    };

    public ParcelableStack() {
    }

    /**
     * readList fills this generic list with untyped elements, hence the suppressed warning; the
     * app's class loader lets it recreate the app's own Parcelable classes.
     */
    @SuppressWarnings("unchecked")
    protected ParcelableStack(Parcel in) {
        // Items come back bottom first, so the order of the stack is kept.
        in.readList(this, ParcelableStack.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }
}
