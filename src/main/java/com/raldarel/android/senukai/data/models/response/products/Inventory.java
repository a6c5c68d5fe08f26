/*
 * Declares the Inventory value type, which is built through an AutoValue builder, parcelled and
 * read from JSON. The three doubles are preset to 0 by builder(), so a builder needs no setter
 * calls before build(), and empty() relies on that.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Stock and unit information of a variant.
 */
@AutoValue
public abstract class Inventory implements Parcelable {

    @Nullable
    public abstract String getUnit();

    @SerializedName("unit_abbreviation")
    @Nullable
    public abstract String getUnitAbbreviation();

    @SerializedName("min_quantity")
    public abstract double getMinQuantity();

    @Nullable
    public abstract List<String> getEan();

    @Nullable
    public abstract String getGtin();

    @SerializedName("raw_unit")
    @Nullable
    public abstract String getRawUnit();

    @SerializedName("raw_value")
    public abstract double getRawValue();

    public abstract double getWeight();

    /**
     * AutoValue builders refuse to build while a non-nullable property is unset, so presetting
     * minQuantity, rawValue and weight to 0 lets build() succeed even when only the nullable
     * fields are left untouched.
     */
    public static Builder builder() {
        return new AutoValue_Inventory.Builder()
                .minQuantity(0)
                .rawValue(0)
                .weight(0);
    }

    /**
     * Yields an Inventory with every string and the ean list null and every double 0, which
     * callers can use in place of a missing inventory.
     */
    public static Inventory empty() {
        return builder().build();
    }

    /**
     * Gson reads the keys given in the SerializedName annotations above, such as min_quantity and
     * raw_value.
     */
    public static TypeAdapter<Inventory> typeAdapter(Gson gson) {
        return new AutoValue_Inventory.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder unit(String value);

        public abstract Builder unitAbbreviation(String value);

        public abstract Builder minQuantity(double value);

        public abstract Builder ean(List<String> value);

        public abstract Builder gtin(String value);

        public abstract Builder rawUnit(String value);

        public abstract Builder rawValue(double value);

        public abstract Builder weight(double value);

        public abstract Inventory build();
    }
}
