/*
 * Concrete Profile that can be sent through an Android Parcel. Each field is written as an int
 * marker, followed by the string only when the field is present. CREATOR reads the fields back in
 * the same order: gender first, then birth date.
 */
package com.raldarel.android.senukai.data.models.response.users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Profile extends $AutoValue_Profile {

    public AutoValue_Profile(
            @Nullable String gender,
            @Nullable String birthDate) {
        super(gender, birthDate);
    }

    public static final Parcelable.Creator<AutoValue_Profile> CREATOR
            = new Parcelable.Creator<AutoValue_Profile>() {
        @Override
        public AutoValue_Profile createFromParcel(Parcel in) {
            // A marker of 0 means a string follows, and any other value means null. Java evaluates
            // arguments left to right, so the reads match the write order.
            return new AutoValue_Profile(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Profile[] newArray(int size) {
            return new AutoValue_Profile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Marker 1 stands for null and has no string after it. Marker 0 is followed by the value;
        // for example, gender "male" writes 0 and then "male".
        if (getGender() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getGender());
        }
        if (getBirthDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBirthDate());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
