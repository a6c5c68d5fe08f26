/*
 * Immutable shipping option offered at checkout, read from JSON through a Gson adapter with
 * snake_case keys for the image URL, total price and free-shipping limit, and passed as a
 * Parcelable. The raw identifier string is kept as received; getShippingMethodIdentifier() turns
 * it into a ShippingMethodIdentifier so callers can branch on a fixed set of kinds instead of
 * comparing strings.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Shipping method offered at checkout.
 */
@AutoValue
public abstract class ShippingMethod implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getIdentifier();

    @SerializedName("mobile_image_url")
    @Nullable
    public abstract String getMobileImageUrl();

    public abstract boolean isAvailable();

    @SerializedName("total_price")
    public abstract double getTotalPrice();

    @SerializedName("limit_of_free_shipping")
    public abstract double getLimitOfFreeShipping();

    /**
     * Every primitive property gets a default, so empty() yields id 0, not available and both
     * prices 0.
     */
    public static Builder builder() {
        return new AutoValue_ShippingMethod.Builder()
                .id(0)
                .available(false)
                .totalPrice(0)
                .limitOfFreeShipping(0);
    }

    public static ShippingMethod empty() {
        return builder().build();
    }

    public static TypeAdapter<ShippingMethod> typeAdapter(Gson gson) {
        return new AutoValue_ShippingMethod.GsonTypeAdapter(gson);
    }

    /**
     * Any identifier that is not the exact name of a ShippingMethodIdentifier gives UNKNOWN.
     */
    @NonNull
    public ShippingMethodIdentifier getShippingMethodIdentifier() {
        // Checked first because Enum.valueOf throws NullPointerException on a null name, which the
        // catch below does not handle.
        if (getIdentifier() == null) {
            return ShippingMethodIdentifier.UNKNOWN;
        }
        try {
            // valueOf matches case-sensitively and exactly, so "COURIER" gives COURIER while
            // "courier" or "COURIER " throws and ends up as UNKNOWN.
            return ShippingMethodIdentifier.valueOf(getIdentifier());
        } catch (IllegalArgumentException e) {
            return ShippingMethodIdentifier.UNKNOWN;
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder description(String value);

        public abstract Builder identifier(String value);

        public abstract Builder mobileImageUrl(String value);

        public abstract Builder available(boolean value);

        public abstract Builder totalPrice(double value);

        public abstract Builder limitOfFreeShipping(double value);

        public abstract ShippingMethod build();
    }
}
