/*
 * Immutable, parcelable description of one product's 3-D model, holding an id, a name, a photo, a
 * renderable address and an update stamp. Instances are built through builder() or read from JSON
 * by the adapter that typeAdapter(gson) returns.
 */
package com.raldarel.android.senukai.data.models.response.ar;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Metadata of a product's 3-D model. Id 0 means there is none.
 */
@AutoValue
public abstract class ARProduct implements Parcelable {

    /**
     * AutoValue_ARProduct is package-private, so this field is how code elsewhere reaches its
     * Parcel creator. The field is raw-typed, so callers cast what it creates.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_ARProduct.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getPhoto();

    @SerializedName("renderable_url")
    @Nullable
    public abstract String getRenderableUrl();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    public static Builder builder() {
        // Presetting id, the only property that may not be null, guarantees that build() from this
        // builder never fails for a missing id.
        return new AutoValue_ARProduct.Builder()
                .id(0);
    }

    /**
     * Because of the preset, this returns a product with id 0 and null strings, for which
     * isEmpty() is true.
     */
    public static ARProduct empty() {
        return builder().build();
    }

    public static TypeAdapter<ARProduct> typeAdapter(Gson gson) {
        return new AutoValue_ARProduct.GsonTypeAdapter(gson);
    }

    /**
     * Any id of 0 counts as empty, whether it was preset, set explicitly or left after a JSON
     * null, whatever the other fields hold.
     */
    public boolean isEmpty() {
        return getId() == 0;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder name(String value);

        public abstract Builder photo(String value);

        public abstract Builder renderableUrl(String value);

        public abstract Builder updatedAt(String value);

        public abstract ARProduct build();
    }
}
