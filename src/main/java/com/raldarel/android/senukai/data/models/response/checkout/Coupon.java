/*
 * Immutable coupon value with an optional code and a discount amount, read from JSON through a
 * Gson adapter (the amount arrives under discount_amount) and passed between Android components as
 * a Parcelable.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Coupon applied to an order.
 */
@AutoValue
public abstract class Coupon implements Parcelable {

    @Nullable
    public abstract String getCode();

    @SerializedName("discount_amount")
    public abstract double getDiscountAmount();

    /**
     * The discount is preset to 0 because an AutoValue builder needs every primitive property set
     * before build(); empty() relies on this.
     */
    public static Builder builder() {
        return new AutoValue_Coupon.Builder()
                .discountAmount(0);
    }

    public static Coupon empty() {
        return builder().build();
    }

    public static TypeAdapter<Coupon> typeAdapter(Gson gson) {
        return new AutoValue_Coupon.GsonTypeAdapter(gson);
    }

    /**
     * A coupon counts as empty when its code is null or zero-length, whatever its discount.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(getCode());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder code(String value);

        public abstract Builder discountAmount(double value);

        public abstract Coupon build();
    }
}
