/*
 * Immutable value holding a target id and a nullable type string. It is read from JSON through the
 * Gson adapter or built through Builder, and AutoValue_Resource parcels it.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Target of a banner or tile.
 */
@AutoValue
public abstract class Resource implements Parcelable {

    public abstract long getId();

    @Nullable
    public abstract String getType();

    public static Builder builder() {
        // The primitive id must be set before build, so it starts at 0; empty() gives id 0 and a
        // null type.
        return new AutoValue_Resource.Builder()
                .id(0);
    }

    public static Resource empty() {
        return builder().build();
    }

    public static TypeAdapter<Resource> typeAdapter(Gson gson) {
        return new AutoValue_Resource.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder type(String value);

        public abstract Resource build();
    }
}
