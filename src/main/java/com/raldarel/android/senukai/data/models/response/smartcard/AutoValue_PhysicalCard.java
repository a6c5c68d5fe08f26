/*
 * Gives PhysicalCard Parcel support by writing and reading its single nullable card number.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PhysicalCard extends $AutoValue_PhysicalCard {


    public static final Parcelable.Creator<AutoValue_PhysicalCard> CREATOR = new Parcelable.Creator<AutoValue_PhysicalCard>() {
        @Override
        public AutoValue_PhysicalCard createFromParcel(Parcel in) {
            // Reads a presence flag first: 0 means a string follows, and any other value means
            // null. This must mirror writeToParcel.
            return new AutoValue_PhysicalCard(
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_PhysicalCard[] newArray(int size) {
            return new AutoValue_PhysicalCard[size];
        }
    };

    public AutoValue_PhysicalCard(
            final @Nullable String cardNumber) {
        super(cardNumber);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null number is stored as the single int 1, while "123" is stored as 0 followed by
        // "123".
        if (getCardNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCardNumber());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
