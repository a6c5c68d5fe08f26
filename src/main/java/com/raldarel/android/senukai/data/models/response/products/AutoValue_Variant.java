/*
 * Lets Variant values travel through an Android Parcel. writeToParcel writes the eleven fields in
 * constructor order and the CREATOR reads them back in that same order, so adding or reordering a
 * field means changing both sides together.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_Variant extends $AutoValue_Variant {

    public static final Parcelable.Creator<AutoValue_Variant> CREATOR =
        new Parcelable.Creator<AutoValue_Variant>() {

            @Override
            public AutoValue_Variant createFromParcel(Parcel in) {
                // Arguments are read in write order, and name, savings, createdAt and updatedAt
                // are each read only when the flag before them is 0.
                return new AutoValue_Variant(
                    in.readLong(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readDouble(),
                    in.readArrayList(Variant.class.getClassLoader()),
                    in.readParcelable(Variant.class.getClassLoader()),
                    in.readInt() == 1 ? true : false,
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null);
            }

            @Override
            public AutoValue_Variant[] newArray(int size) {
                return new AutoValue_Variant[size];
            }
        };

    public AutoValue_Variant(
        final long id,
        @Nullable final String name,
        final double price,
        @Nullable final List<Photo> photos,
        @Nullable final Inventory inventory,
        final boolean isSellableOnline,
        final double comparePrice,
        final double regularPrice,
        @Nullable String savings,
        @Nullable String createdAt,
        @Nullable String updatedAt) {
        super(id, name, price, photos, inventory, isSellableOnline, comparePrice,
            regularPrice, savings, createdAt, updatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The primitive id and prices need no null flag and are written as raw values.
        dest.writeLong(getId());
        if (getName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getName());
        }
        dest.writeDouble(getPrice());
        dest.writeList(getPhotos());
        dest.writeParcelable(getInventory(), flags);
        dest.writeInt(getIsSellableOnline() ? 1 : 0);
        dest.writeDouble(getComparePrice());
        dest.writeDouble(getRegularPrice());
        if (getSavings() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getSavings());
        }
        if (getCreatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getCreatedAt());
        }
        if (getUpdatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getUpdatedAt());
        }
    }
}
