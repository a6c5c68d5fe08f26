/*
 * Immutable coupon record read from JSON and passed between Android components as a Parcelable;
 * every field may be null.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DiscountCoupon implements Parcelable {

    /**
     * Exposes the Parcelable creator generated by AutoValue as a public field.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_DiscountCoupon.CREATOR;

    /**
     * The JSON key "value" is read into amount and "validity_text" into validUntil, so the builder
     * names differ from the wire names.
     */
    @Nullable
    @SerializedName("value")
    public abstract String getAmount();

    @Nullable
    @SerializedName("description")
    public abstract String getDescription();

    @Nullable
    @SerializedName("code")
    public abstract String getCouponCode();

    @Nullable
    @SerializedName("validity_text")
    public abstract String getValidUntil();

    public static Builder builder() {
        return new AutoValue_DiscountCoupon.Builder();
    }

    public static TypeAdapter<DiscountCoupon> typeAdapter(Gson gson) {
        return new AutoValue_DiscountCoupon.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder amount(String amount);

        public abstract Builder description(String description);

        public abstract Builder couponCode(String couponCode);

        public abstract Builder validUntil(String validUntil);

        public abstract DiscountCoupon build();
    }
}
