/*
 * Parcelable implementation of LoyaltyProgram: CREATOR rebuilds an instance from a Parcel, and
 * writeToParcel flattens one. Both handle the three properties in the fixed order id, name,
 * identifier.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LoyaltyProgram extends $AutoValue_LoyaltyProgram {

    public static final Parcelable.Creator<AutoValue_LoyaltyProgram> CREATOR = new Parcelable.Creator<AutoValue_LoyaltyProgram>() {
        @Override
        public AutoValue_LoyaltyProgram createFromParcel(Parcel parcel) {
            // Reads must follow the write order in writeToParcel (a long, then two strings);
            // reordering either side would put the name into identifier or misread the id.
            return new AutoValue_LoyaltyProgram(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            );
        }

        @Override
        public AutoValue_LoyaltyProgram[] newArray(int size) {
            return new AutoValue_LoyaltyProgram[size];
        }
    };

    public AutoValue_LoyaltyProgram(
        long id,
        String name,
        String identifier
    ) {
        super(
            id,
            name,
            identifier
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(getName());
        dest.writeString(getIdentifier());
    }
}
