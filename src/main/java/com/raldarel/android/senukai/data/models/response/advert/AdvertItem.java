/*
 * Holds one advertised product read from JSON through the AutoValue-generated Gson adapter, and is
 * parcelable so it can be passed between Android components. SerializedName maps the properties to
 * snake_case JSON keys, and the Taggable tags come from the "extra" key. The photo, variant id,
 * price and discount price helpers all read the nullable default variant, and fall back to null or
 * zero when it is absent. toProduct copies the shared fields into a Product for code that works
 * with products instead of adverts.
 */
package com.raldarel.android.senukai.data.models.response.advert;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.InfoTag;
import com.raldarel.android.senukai.data.models.response.products.Photo;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.products.Variant;
import com.raldarel.android.senukai.ui.products.tags.Taggable;

import java.util.List;

@AutoValue
public abstract class AdvertItem implements Parcelable, Taggable {
    @Nullable
    public abstract String getName();

    public abstract long getId();

    @Nullable
    public abstract String getDescription();

    @SerializedName("has_many_variants")
    public abstract boolean getHasManyVariants();

    @SerializedName("default_variant")
    @Nullable
    public abstract Variant getDefaultVariant();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * The list comes straight from the JSON "extra" array and may be null when the key is missing.
     */
    @Override
    @SerializedName("extra")
    @Nullable
    public abstract List<InfoTag> getTags();

    /**
     * AutoValue makes build() fail unless every primitive property is set, so id and
     * hasManyVariants get defaults here. Nullable properties may stay unset, so empty() gives an
     * item with id 0 and every nullable field null.
     */
    public static Builder builder() {
        return new AutoValue_AdvertItem.Builder()
                .id(0)
                .hasManyVariants(false);
    }

    public static AdvertItem empty() {
        return builder().build();
    }

    /**
     * Takes the first photo of the default variant. Returns null when there is no variant, when
     * the photo list is null or empty, or when its first entry is null.
     */
    public String getDefaultPhotoUrl() {
        if (getDefaultVariant() != null) {
            List<Photo> photos = getDefaultVariant().getPhotos();

            if (photos != null && !photos.isEmpty()) {
                Photo photo = photos.get(0);

                if (photo != null) {
                    return photo.getUrl();
                }
            }
        }

        return null;
    }

    /**
     * A value of 0 means there is no default variant, which matches the id default set in
     * builder().
     */
    public long getDefaultVariantId() {
        if (getDefaultVariant() != null) {
            return getDefaultVariant().getId();
        }

        return 0L;
    }

    public double getPrice() {
        if (getDefaultVariant() != null) {
            return getDefaultVariant().getPrice();
        }

        return 0d;
    }

    /**
     * Reads the variant's compare price, not a separately stored discount. Returns 0 when there is
     * no default variant.
     */
    public double getDiscountPrice() {
        if (getDefaultVariant() != null) {
            return getDefaultVariant().getComparePrice();
        }

        return 0d;
    }

    /**
     * Returns the generated adapter, which honours the SerializedName keys declared above.
     */
    public static TypeAdapter<AdvertItem> typeAdapter(Gson gson) {
        return new AutoValue_AdvertItem.GsonTypeAdapter(gson);
    }

    /**
     * Tags are not passed on, so the resulting Product carries none of this advert's "extra" tags.
     */
    public Product toProduct() {
        return Product.builder()
                .id(getId())
                .name(getName())
                .description(getDescription())
                .hasManyVariants(getHasManyVariants())
                .defaultVariant(getDefaultVariant())
                .createdAt(getCreatedAt())
                .updatedAt(getUpdatedAt())
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder id(long id);

        public abstract Builder description(String description);

        public abstract Builder hasManyVariants(boolean hasManyVariants);

        public abstract Builder defaultVariant(Variant defaultVariant);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract Builder tags(List<InfoTag> tags);

        public abstract AdvertItem build();
    }
}
