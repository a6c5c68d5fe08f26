/*
 * Product record parsed from JSON, carried between screens as a Parcelable and copied through
 * toBuilder when AR data is attached. Prices, ids, inventory and photos are read through the
 * default variant, and the helper getters fall back to 0, empty strings or empty objects when it
 * is missing. A product counts as valid only with a default variant and as empty only with id 0,
 * so the two checks are independent.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.ar.ARProduct;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;
import java.util.Objects;

@AutoValue
public abstract class Product implements Parcelable {

    /**
     * Exposes the generated Parcelable creator as a public field.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Product.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    @SerializedName("default_variant")
    @Nullable
    public abstract Variant getDefaultVariant();

    @SerializedName("coupon")
    @Nullable
    public abstract DiscountCoupon getDiscountCoupon();

    @Nullable
    public abstract List<Variant> getVariants();

    /**
     * Primitive, so the generated builder requires it; builder() presets it along with the id.
     */
    @SerializedName("has_many_variants")
    public abstract boolean getHasManyVariants();

    @Nullable
    public abstract ARProduct getARProduct();

    @SerializedName("categories")
    @Nullable
    public abstract List<Category> getCategories();

    @Nullable
    public abstract List<Attribute> getAttributes();

    @SerializedName("delivery_options")
    @Nullable
    public abstract List<DeliveryOption> getDeliveryOptions();

    /**
     * The JSON key "extra" holds the raw tags; getValidInfoTags filters out null and unrecognised
     * entries.
     */
    @SerializedName("extra")
    @Nullable
    public abstract List<InfoTag> getInfoTags();

    @SerializedName("energy_label")
    @Nullable
    public abstract EnergyLabel getEnergyLabel();

    @SerializedName("share_url")
    @Nullable
    public abstract String getShareUrl();

    public abstract Builder toBuilder();

    /**
     * Presets the two primitive properties, which the generated builder would otherwise require,
     * so empty() can build with only defaults.
     */
    public static Builder builder() {
        return new AutoValue_Product.Builder()
                .id(0)
                .hasManyVariants(false);
    }

    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    @SerializedName("available_in_shops")
    @Nullable
    public abstract List<StoreSupply> getStoreSupply();

    /**
     * Has id 0, so isEmpty is true, and no default variant, so valid returns false.
     */
    public static Product empty() {
        return builder().build();
    }

    /**
     * Null-safe check for a default variant; the id is not looked at.
     */
    public static boolean valid(Product product) {
        if (product == null) {
            return false;
        }
        return product.hasDefaultVariant();
    }

    /**
     * Returns 0 when there is no default variant; toAnalyticsProduct then sends the id "0".
     */
    public long getDefaultVariantId() {
        return getDefaultVariant() != null ? getDefaultVariant().getId() : 0;
    }

    public double getDefaultVariantPrice() {
        return getDefaultVariant() != null ? getDefaultVariant().getPrice() : 0.0D;
    }

    @NonNull
    public Photo getPreviewPhoto() {
        Variant defaultVariant = getDefaultVariant();
        if (defaultVariant != null) {
            return defaultVariant.getPreviewPhoto();
        }
        return Photo.empty();
    }

    /**
     * Joins the inventory's EAN values with ", ", so two codes A and B become "A, B"; returns ""
     * when the inventory or its EAN list is null.
     */
    public String getEAN() {
        return getInventory() != null && getInventory().getEan() != null
                ? Joiner.on(", ").join(getInventory().getEan()) : "";
    }

    /**
     * Returns "" only when getInventory is null, which happens when a default variant exists but
     * has no inventory.
     */
    public String getGTIN() {
        return getInventory() != null ? getInventory().getGtin() : "";
    }

    /**
     * Drops null tags and those whose type TagType does not recognise, so callers only see known
     * tag types.
     */
    @NonNull
    public List<InfoTag> getValidInfoTags() {
        return ListStream.from(getInfoTags())
                .filter(Objects::nonNull)
                .filter(infoTag -> infoTag.getTagType().isValid())
                .collect();
    }

    /**
     * Returns a copy with the AR data set and leaves this instance unchanged.
     */
    public Product withARProduct(ARProduct arProduct) {
        return toBuilder()
                .ARProduct(arProduct)
                .build();
    }

    public boolean isEmpty() {
        return getId() == 0;
    }

    /**
     * Without a default variant this returns Inventory.empty(), but a default variant with no
     * inventory yields null, so callers must still check for null.
     */
    @Nullable
    public Inventory getInventory() {
        if (getDefaultVariant() != null) {
            return getDefaultVariant().getInventory();
        }
        return Inventory.empty();
    }

    public boolean hasDefaultVariant() {
        return getDefaultVariant() != null;
    }

    public boolean isSellableOnline() {
        return getDefaultVariant() != null && getDefaultVariant().getIsSellableOnline();
    }

    /**
     * Converts to a Google Analytics ecommerce product. The default variant's id becomes the
     * string id, and its price is set only when that variant exists.
     */
    public com.google.android.gms.analytics.ecommerce.Product toAnalyticsProduct(int quantity) {
        com.google.android.gms.analytics.ecommerce.Product product =
                new com.google.android.gms.analytics.ecommerce.Product();
        product.setId(String.valueOf(getDefaultVariantId()));
        product.setName(getName());
        product.setQuantity(quantity);
        Variant variant = getDefaultVariant();
        if (variant != null) {
            product.setPrice(variant.getPrice());
        }
        return product;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long id);

        public abstract Builder name(String value);

        public abstract Builder description(String value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract Builder defaultVariant(Variant value);

        public abstract Builder discountCoupon(DiscountCoupon value);

        public abstract Builder variants(List<Variant> value);

        public abstract Builder hasManyVariants(boolean value);

        public abstract Builder ARProduct(ARProduct value);

        public abstract Builder categories(List<Category> value);

        public abstract Builder attributes(List<Attribute> value);

        public abstract Builder deliveryOptions(List<DeliveryOption> value);

        public abstract Builder infoTags(List<InfoTag> value);

        public abstract Builder energyLabel(EnergyLabel value);

        public abstract Builder shareUrl(String value);

        public abstract Builder storeSupply(List<StoreSupply> value);

        public abstract Product build();
    }
}
