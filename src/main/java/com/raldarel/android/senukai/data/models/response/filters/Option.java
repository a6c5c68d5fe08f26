/*
 * Holds one filter choice with a key, a name, base text and a settable value, and copies all four
 * strings into and out of a Parcel.
 */
package com.raldarel.android.senukai.data.models.response.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * One choice of a filter. The selection lives in value, which is mutable: null means not
 * selected. Gson fills the fields by name.
 */
public class Option implements Parcelable {

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    private String key;
    private String name;
    private String base;
    private String value;

    /**
     * The empty constructor gives Gson a way to create an instance before it fills the fields.
     */
    public Option() {
    }

    /**
     * Reads key, name, base and value in the same order writeToParcel writes them. Changing one
     * order without the other shifts every field.
     */
    protected Option(Parcel in) {
        key = in.readString();
        name = in.readString();
        base = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    /**
     * Number text; a range filter parses it as a double.
     */
    public String getBase() {
        return base;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    /**
     * Accepts any string without checking it, and passing null deselects the option.
     */
    public void setValue(@Nullable String value) {
        this.value = value;
    }

    /**
     * Same effect as setValue(null).
     */
    public void clear() {
        value = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(base);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
