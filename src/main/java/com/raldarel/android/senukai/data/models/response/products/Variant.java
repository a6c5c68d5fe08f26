/*
 * Purchasable variant of a product with prices, photos, inventory and an online-sale flag, parsed
 * from JSON and parcelable. Product reads its price, inventory and preview photo through its
 * default variant.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;
import java.util.Objects;

@AutoValue
public abstract class Variant implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public abstract double getPrice();

    /**
     * The JSON keys "compare_at_price", "regular_price" and "discount" feed comparePrice,
     * regularPrice and savings; savings is kept as a string, not a number.
     */
    @SerializedName("compare_at_price")
    public abstract double getComparePrice();

    @SerializedName("regular_price")
    public abstract double getRegularPrice();

    @SerializedName("discount")
    @Nullable
    public abstract String getSavings();

    @Nullable
    public abstract List<Photo> getPhotos();

    @Nullable
    public abstract Inventory getInventory();

    @SerializedName("is_sellable_online")
    public abstract boolean getIsSellableOnline();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * Returns the first non-null photo in list order, or Photo.empty() when none is found, so
     * callers never get null.
     */
    @NonNull
    public Photo getPreviewPhoto() {
        Photo photo = ListStream.from(getPhotos())
                .findFirst(Objects::nonNull);
        if (photo != null) {
            return photo;
        }
        return Photo.empty();
    }

    /**
     * Sets every primitive property to zero or false because the generated builder requires
     * primitives to be set; empty() relies on this and so has id 0 and price 0.
     */
    public static Builder builder() {
        return new AutoValue_Variant.Builder()
                .id(0)
                .price(0)
                .comparePrice(0)
                .regularPrice(0)
                .isSellableOnline(false);
    }

    public static TypeAdapter<Variant> typeAdapter(Gson gson) {
        return new AutoValue_Variant.GsonTypeAdapter(gson);
    }

    public static Variant empty() {
        return builder().build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder price(double value);

        public abstract Builder comparePrice(double value);

        public abstract Builder regularPrice(double value);

        public abstract Builder savings(String value);

        public abstract Builder photos(List<Photo> value);

        public abstract Builder inventory(Inventory value);

        public abstract Builder isSellableOnline(boolean value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract Variant build();
    }
}
