/*
 * Describes one node of the category tree as an immutable value that can be parceled and read
 * through a Gson type adapter, with snake_case JSON keys mapped by SerializedName. builder()
 * supplies defaults for the primitive properties, so empty() can build a node with nothing else
 * set.
 */
package com.raldarel.android.senukai.data.models.response.catalog;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A node of the category tree. The rank is local only: the position among its siblings.
 */
@AutoValue
public abstract class CatalogTaxon implements Parcelable {

    /**
     * Exposes the parcel creator so other code can unparcel taxa without naming the concrete
     * class.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_CatalogTaxon.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getTitle();

    @SerializedName("product_count")
    public abstract int getProductCount();

    public abstract boolean isLeaf();

    @Nullable
    public abstract Integer getRank();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    /**
     * id, productCount and leaf are primitives, so they are preset to 0, 0 and false, while the
     * nullable properties may stay unset. For example, builder().title("Tools").build() yields id
     * 0, productCount 0, leaf false and a null rank.
     */
    public static Builder builder() {
        return new AutoValue_CatalogTaxon.Builder()
                .id(0)
                .productCount(0)
                .leaf(false);
    }

    public static CatalogTaxon empty() {
        return builder().build();
    }

    public static TypeAdapter<CatalogTaxon> typeAdapter(Gson gson) {
        return new AutoValue_CatalogTaxon.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder title(String value);

        public abstract Builder productCount(int value);

        public abstract Builder leaf(boolean value);

        public abstract Builder rank(Integer value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract CatalogTaxon build();
    }
}
