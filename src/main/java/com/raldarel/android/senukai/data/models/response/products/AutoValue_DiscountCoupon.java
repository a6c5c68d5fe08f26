/*
 * Lets DiscountCoupon values travel through an Android Parcel by writing its four nullable strings
 * (coupon code, amount, description and valid-until), each preceded by an int flag. writeToParcel
 * and the CREATOR handle the same sequence, so their field order must stay identical.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_DiscountCoupon extends $AutoValue_DiscountCoupon {
    public static final Parcelable.Creator<AutoValue_DiscountCoupon> CREATOR = new Parcelable.Creator<AutoValue_DiscountCoupon>() {
        @Override
        public AutoValue_DiscountCoupon createFromParcel(Parcel in) {
            // Each field reads its flag first: 0 means a string follows, and any other value means
            // null with no string read, which keeps the reader aligned with what writeToParcel
            // wrote.
            return new AutoValue_DiscountCoupon(in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_DiscountCoupon[] newArray(int size) {
            return new AutoValue_DiscountCoupon[size];
        }
    };

    public AutoValue_DiscountCoupon(@Nullable final String couponCode,
        @Nullable final String amount,
        @Nullable final String description, @Nullable final String validUntil) {
        super(couponCode, amount, description, validUntil);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // 1 marks a null field with no string after it, and 0 comes before the value.
        if (getCouponCode() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCouponCode());
        }
        if (getAmount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getAmount());
        }
        if (getDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
        if (getValidUntil() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getValidUntil());
        }
    }
}
