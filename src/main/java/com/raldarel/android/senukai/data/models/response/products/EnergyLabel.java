/*
 * Energy rating data for a product, parsed from JSON and parcelable. A label counts as empty when
 * its value is null or empty, whatever its image, color or scale hold. The static isEmpty also
 * treats a missing label as empty, so callers can pass the nullable product field straight in.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.utils.TextUtils;

@AutoValue
public abstract class EnergyLabel implements Parcelable {

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_EnergyLabel.CREATOR;

    @Nullable
    @SerializedName("image_url")
    public abstract String getImageUrl();

    @Nullable
    public abstract String getValue();

    @Nullable
    public abstract String getColor();

    @Nullable
    @SerializedName("scale_first_value")
    public abstract String getScaleFirstValue();

    @Nullable
    @SerializedName("scale_last_value")
    public abstract String getScaleLastValue();

    public static Builder builder() {
        return new AutoValue_EnergyLabel.Builder();
    }

    public static TypeAdapter<EnergyLabel> typeAdapter(Gson gson) {
        return new AutoValue_EnergyLabel.GsonTypeAdapter(gson);
    }

    /**
     * Every property is nullable, so this builds with all fields null, and isEmpty returns true
     * for the result.
     */
    public static EnergyLabel empty() {
        return builder().build();
    }

    public static boolean isEmpty(EnergyLabel energyLabel) {
        return energyLabel == null || energyLabel.isEmpty();
    }

    /**
     * True only when both scale ends are non-empty; a label with one end alone gives false.
     */
    public boolean hasScale() {
        return !TextUtils.isEmpty(getScaleFirstValue()) && !TextUtils.isEmpty(getScaleLastValue());
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(getValue());
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder imageUrl(String value);

        public abstract Builder value(String value);

        public abstract Builder color(String value);

        public abstract Builder scaleFirstValue(String scaleFirstValue);

        public abstract Builder scaleLastValue(String scaleLastValue);

        public abstract EnergyLabel build();
    }
}
