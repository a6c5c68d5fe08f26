/*
 * Immutable extra service with an id, optional name, price and an ordered flag, read from JSON
 * with a Gson adapter, passed as a Parcelable, and built either through the builder or through
 * create().
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Extra service that can be ordered with a delivery.
 */
@AutoValue
public abstract class OptionalService implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public abstract double getPrice();

    public abstract boolean isOrdered();

    /**
     * Every primitive property gets a default so build() succeeds with nothing else set; empty()
     * therefore yields id 0, price 0, not ordered and no name.
     */
    public static Builder builder() {
        return new AutoValue_OptionalService.Builder()
                .id(0)
                .price(0)
                .ordered(false);
    }

    public static OptionalService empty() {
        return builder().build();
    }

    public static TypeAdapter<OptionalService> typeAdapter(Gson gson) {
        return new AutoValue_OptionalService.GsonTypeAdapter(gson);
    }

    /**
     * Overwrites all four builder defaults in one call; name may be null, which gives the same
     * value as an unnamed service.
     */
    public static OptionalService create(long id, String name, double price, boolean ordered) {
        return builder()
                .id(id)
                .name(name)
                .price(price)
                .ordered(ordered)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder price(double value);

        public abstract Builder ordered(boolean value);

        public abstract OptionalService build();
    }
}
