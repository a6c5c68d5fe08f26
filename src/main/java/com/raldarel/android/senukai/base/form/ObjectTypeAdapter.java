/*
 * Lets the parcelable value classes store an untyped property by delegating to Parcel's generic
 * writeValue and readValue.
 */
package com.raldarel.android.senukai.base.form;

import android.os.Parcel;

/**
 * Parcels a value of any type Parcel.writeValue supports (Parcelable, Serializable, String, boxed
 * primitives, lists and maps of those).
 */
public class ObjectTypeAdapter {

    public Object fromParcel(Parcel in) {
        // Uses this class's loader to resolve Parcelable and Serializable classes on read, so that
        // loader must see every class that toParcel may have written.
        return in.readValue(ObjectTypeAdapter.class.getClassLoader());
    }

    public void toParcel(Object value, Parcel dest) {
        dest.writeValue(value);
    }
}
