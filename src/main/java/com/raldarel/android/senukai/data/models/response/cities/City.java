/*
 * Immutable city with an id and an optional name, read from JSON through the adapter from
 * typeAdapter, passed as a Parcelable, and built directly by create(), since it has no builder.
 */
package com.raldarel.android.senukai.data.models.response.cities;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A city. Its text form is its name, so it can be joined into an address line.
 */
@AutoValue
public abstract class City implements Parcelable {

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_City.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    public static TypeAdapter<City> typeAdapter(Gson gson) {
        return new AutoValue_City.GsonTypeAdapter(gson);
    }

    public static City create(long id, String name) {
        return new AutoValue_City(id, name);
    }

    @Override
    public String toString() {
        // Returns an empty string instead of "null" for a nameless city.
        return getName() != null ? getName() : "";
    }
}
