/*
 * Describes a store as an immutable value with an id, name, city, contact details, coordinates and
 * a list of working-hour groups. Instances come from the builder, from JSON through typeAdapter,
 * or from a Parcel through the creator. Helper methods build a one-line address and order stores
 * by city name.
 */
package com.raldarel.android.senukai.data.models.response.stores;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.Joiner;

import java.util.List;

/**
 * A physical store.
 */
@AutoValue
public abstract class Store implements Parcelable {

    /**
     * Gives callers a raw-typed reference to the Parcel creator that rebuilds AutoValue_Store
     * instances.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Store.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract City getCity();

    @Nullable
    public abstract String getAddress();

    /**
     * These annotations give the snake_case JSON keys for properties whose Java names are
     * camelCase.
     */
    @SerializedName("phone_number")
    @Nullable
    public abstract String getPhoneNumber();

    @SerializedName("photo_url")
    @Nullable
    public abstract String getPhotoUrl();

    public abstract double getLatitude();

    public abstract double getLongitude();

    @SerializedName("working_hours")
    @Nullable
    public abstract List<WorkingHours> getWorkingHours();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Only the primitive properties are preset, to 0. The builder can therefore build right
        // away, as empty() does, without the caller giving an id or coordinates.
        return new AutoValue_Store.Builder()
                .id(0)
                .latitude(0)
                .longitude(0);
    }

    public static Store empty() {
        // The result has id 0 and coordinates 0, 0, and no other property set.
        return builder().build();
    }

    public static TypeAdapter<Store> typeAdapter(Gson gson) {
        return new AutoValue_Store.GsonTypeAdapter(gson);
    }

    /**
     * A builder holding every value of the store, to build a changed copy.
     */
    public static Builder clone(Store store) {
        // The builder starts from every value of the given store. Changing it and calling build()
        // leaves the original store as it was.
        return store.toBuilder();
    }

    /**
     * Address and city on one line.
     */
    public String getFullStoreAddress() {
        return Joiner.on(", ").join(getAddress(), getCity());
    }

    /**
     * The full address with the given ending removed when it ends with it.
     */
    public String getFullStoreAddressWithoutSuffix(String suffix) {
        String address = getFullStoreAddress();
        // A null suffix, or one the address does not end with, returns the address unchanged. For
        // example, with "Main 1, Town" and the suffix ", Town", the code cuts the last 6
        // characters and returns "Main 1".
        if (suffix != null && address.endsWith(suffix)) {
            return address.substring(0, address.length() - suffix.length());
        }
        return address;
    }

    /**
     * Orders by city name, ignoring case. Stores without a city sort after the others.
     */
    public int compareCityname(@Nullable Store other) {
        // A store whose city has a null name counts the same as one with no city.
        String name = getCity() != null ? getCity().getName() : null;
        String otherName = other != null && other.getCity() != null ? other.getCity().getName() : null;
        if (name == null) {
            // Two stores without city names compare equal. If only this one lacks a name, it
            // returns 1 and so sorts last.
            return otherName == null ? 0 : 1;
        }
        if (otherName == null) {
            return -1;
        }
        // Case is ignored, so "kaunas" compared with "Vilnius" gives a negative number, and this
        // store sorts first.
        return name.compareToIgnoreCase(otherName);
    }

    /**
     * Each setter returns the builder so that calls can be chained before build().
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder city(City value);

        public abstract Builder address(String value);

        public abstract Builder phoneNumber(String value);

        public abstract Builder photoUrl(String value);

        public abstract Builder latitude(double value);

        public abstract Builder longitude(double value);

        public abstract Builder workingHours(List<WorkingHours> value);

        public abstract Store build();
    }
}
