/*
 * Immutable loyalty program with id, name and identifier, read from JSON by its Gson adapter and
 * parcelled by AutoValue_LoyaltyProgram.
 */
package com.raldarel.android.senukai.data.models.response.loyalty;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LoyaltyProgram implements Parcelable {

    public abstract long getId();

    public abstract String getName();

    public abstract String getIdentifier();

    public static LoyaltyProgram empty() {
        return builder().build();
    }

    public static Builder builder() {
        // None of the three properties is nullable, so the builder presets 0 and empty strings;
        // empty() relies on these to build without error.
        return new $$AutoValue_LoyaltyProgram.Builder()
                .id(0)
                .name("")
                .identifier("");
    }

    public static TypeAdapter<LoyaltyProgram> typeAdapter(Gson gson) {
        return new $AutoValue_LoyaltyProgram.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String name);

        public abstract Builder identifier(String identifier);

        public abstract LoyaltyProgram build();
    }
}
