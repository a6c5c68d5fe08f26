/*
 * Immutable courier time slot with an id and an optional interval text, built through a builder,
 * read from JSON with a Gson adapter and passed between Android components as a Parcelable.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Courier time slot.
 */
@AutoValue
public abstract class DeliveryTime implements Parcelable {

    /**
     * Exposes the CREATOR of the concrete subclass so callers can reach it through DeliveryTime.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_DeliveryTime.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getInterval();

    /**
     * id is preset to 0 so empty() can build a slot that has no interval.
     */
    public static Builder builder() {
        return new AutoValue_DeliveryTime.Builder()
                .id(0);
    }

    public static DeliveryTime empty() {
        return builder().build();
    }

    public static TypeAdapter<DeliveryTime> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryTime.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder interval(String value);

        public abstract DeliveryTime build();
    }
}
