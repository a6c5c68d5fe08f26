/*
 * Lets SmartCard travel through an Android Parcel. writeToParcel stores the id, then each of the
 * five nullable strings behind an int flag, then the nested PhysicalCard. CREATOR reads them back
 * in exactly that order, so any field that is added or moved must change both sides together.
 */
package com.raldarel.android.senukai.data.models.response.smartcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_SmartCard extends $AutoValue_SmartCard {


    public static final Parcelable.Creator<AutoValue_SmartCard> CREATOR = new Parcelable.Creator<AutoValue_SmartCard>() {
        @Override
        public AutoValue_SmartCard createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads consume the parcel in the
            // order writeToParcel wrote it. Each flag of 0 means a string follows.
            return new AutoValue_SmartCard(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    (PhysicalCard) in.readParcelable(SmartCard.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SmartCard[] newArray(int size) {
            return new AutoValue_SmartCard[size];
        }
    };

    public AutoValue_SmartCard(
            final long id,
            final @Nullable String cardNumber,
            final @Nullable String shortCardNumber,
            final @Nullable String state,
            final @Nullable String balanceString,
            final @Nullable String managePhysicalCardUrl,
            final @Nullable PhysicalCard physicalCard) {
        super(id, cardNumber, shortCardNumber, state, balanceString, managePhysicalCardUrl,
                physicalCard);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        // Flag 1 alone marks null, while flag 0 is followed by the text, so a card number "42"
        // takes two entries.
        if (getCardNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCardNumber());
        }
        if (getShortCardNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getShortCardNumber());
        }
        if (getState() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getState());
        }
        if (getBalanceString() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getBalanceString());
        }
        if (getManagePhysicalCardUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getManagePhysicalCardUrl());
        }
        // The physical card writes itself through its own writeToParcel. Null is allowed here, and
        // hasPlasticCard later tests for exactly that.
        dest.writeParcelable(getPhysicalCard(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
