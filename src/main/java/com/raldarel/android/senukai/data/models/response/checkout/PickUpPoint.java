/*
 * Immutable store or parcel-terminal record, read from JSON with a Gson adapter (the image URL
 * under image_url) and passed as a Parcelable. Its nested City feeds the text helpers:
 * getCityName() pulls out the city name, the three formatting methods join different subsets of
 * name, address and city with ", ", and compareCityName orders points by that city name.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.cities.City;
import com.raldarel.android.senukai.utils.Joiner;

/**
 * Store or parcel terminal where an order can be collected.
 */
@AutoValue
public abstract class PickUpPoint implements Parcelable {

    /**
     * Exposes the subclass CREATOR through PickUpPoint.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_PickUpPoint.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getAddress();

    @SerializedName("image_url")
    @Nullable
    public abstract String getImageUrl();

    @Nullable
    public abstract String getProvider();

    @Nullable
    public abstract City getCity();

    /**
     * Only id is primitive, so it alone needs a default before empty() can build.
     */
    public static Builder builder() {
        return new AutoValue_PickUpPoint.Builder()
                .id(0);
    }

    public static PickUpPoint empty() {
        return builder().build();
    }

    public static TypeAdapter<PickUpPoint> typeAdapter(Gson gson) {
        return new AutoValue_PickUpPoint.GsonTypeAdapter(gson);
    }

    /**
     * Returns null both when there is no city and when the city has no name, so callers treat the
     * two cases alike.
     */
    @Nullable
    private String getCityName() {
        return getCity() != null ? getCity().getName() : null;
    }

    /**
     * Name, address and city on one line.
     */
    public String getFormatted() {
        return Joiner.on(", ").join(getName(), getAddress(), getCityName());
    }

    /**
     * Shown under the address: the name and the city.
     */
    public String getFormattedSubtitle() {
        return Joiner.on(", ").join(getName(), getCityName());
    }

    /**
     * Shown under the name: the address and the city.
     */
    public String getFormattedDescription() {
        return Joiner.on(", ").join(getAddress(), getCityName());
    }

    /**
     * Orders by city name, ignoring case. Points without a city sort after the others.
     */
    public int compareCityName(@Nullable PickUpPoint other) {
        String name = getCityName();
        String otherName = other != null ? other.getCityName() : null;
        // A missing city name sorts after any present one: null against "Kaunas" gives 1, two
        // nulls give 0, and a null other point counts as having no city.
        if (name == null) {
            return otherName == null ? 0 : 1;
        }
        if (otherName == null) {
            return -1;
        }
        // Case is ignored, so "kaunas" and "Kaunas" compare as 0 and either may come first after
        // sorting.
        return name.compareToIgnoreCase(otherName);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder address(String value);

        public abstract Builder imageUrl(String value);

        public abstract Builder provider(String value);

        public abstract Builder city(City value);

        public abstract PickUpPoint build();
    }
}
