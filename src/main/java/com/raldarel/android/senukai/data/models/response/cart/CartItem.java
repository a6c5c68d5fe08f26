/*
 * Holds one cart line read from JSON: the product, the chosen variant, its price and quantity, and
 * any error messages the server attached. Tags are not read from JSON. They come from the
 * product's valid info tags, or an empty list when there is no product. The helpers derive a
 * product id, a comma-joined error string and a preview photo, and fall back to 0, "" or null when
 * the data is missing.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcelable;

import androidx.annotation.NonNull;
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
import com.raldarel.android.senukai.utils.Joiner;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class CartItem implements Parcelable, Taggable {
    /**
     * Exposes the generated CREATOR under a second name, declared with the raw Creator type.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_CartItem.CREATOR;

    @Nullable
    public abstract String getName();

    public abstract long getId();

    @Nullable
    public abstract Product getProduct();

    @Nullable
    public abstract Variant getVariant();

    public abstract double getPrice();

    public abstract int getQuantity();

    @Nullable
    public abstract List<String> getErrors();

    /**
     * The JSON key includes the trailing question mark, so the annotation must match it exactly.
     */
    @SerializedName("available?")
    public abstract boolean isAvailable();

    @Nullable
    @SerializedName("created_at")
    public abstract String getCreatedAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String getUpdatedAt();

    @Override
    public List<InfoTag> getTags() {
        return getProduct() != null ? getProduct().getValidInfoTags() : Collections.emptyList();
    }

    /**
     * Sets every primitive property so that build() succeeds. empty() therefore yields id 0, price
     * 0, quantity 0 and an unavailable item.
     */
    public static Builder builder() {
        return new AutoValue_CartItem.Builder()
                .id(0)
                .price(0d)
                .quantity(0)
                .available(false);
    }

    public static CartItem empty() {
        return builder().build();
    }

    public long getProductId() {
        return getProduct() != null ? getProduct().getId() : 0;
    }

    /**
     * A null list and an empty list both count as having no errors.
     */
    public boolean hasErrors() {
        return getErrors() != null && !getErrors().isEmpty();
    }

    @NonNull
    public String getFormattedErrors() {
        // For example, errors ["Out of stock", "Limit reached"] give "Out of stock, Limit
        // reached". A cart line with no errors gives "", which keeps the NonNull promise.
        return hasErrors() ? Joiner.on(", ").join(getErrors()) : "";
    }

    public static TypeAdapter<CartItem> typeAdapter(Gson gson) {
        return new AutoValue_CartItem.GsonTypeAdapter(gson);
    }

    /**
     * Uses this line's own selected variant, not the product's default one. Returns null when
     * there is no variant, no photos, or a null first photo.
     */
    @Nullable
    public String getPreviewPhotoUrl() {
        final Variant variant = getVariant();
        if (variant != null && variant.getPhotos() != null && variant.getPhotos().size() > 0) {
            final Photo photo = variant.getPhotos().get(0);

            if (photo != null) {
                return photo.getUrl();
            }
        }

        return null;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(String name);

        public abstract Builder id(long id);

        public abstract Builder product(Product product);

        public abstract Builder variant(Variant variant);

        public abstract Builder price(double price);

        public abstract Builder quantity(int quantity);

        public abstract Builder errors(List<String> errors);

        public abstract Builder available(boolean available);

        public abstract Builder createdAt(String createdAt);

        public abstract Builder updatedAt(String updatedAt);

        public abstract CartItem build();
    }
}
