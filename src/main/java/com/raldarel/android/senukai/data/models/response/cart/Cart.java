/*
 * Describes the server cart as an immutable value holding its totals, checkout state, error and
 * warning messages, timestamps and line items. Gson reads it from JSON through the adapter, and it
 * moves between Android components as a Parcelable. Instances come from the builder, from that
 * adapter or from the parcel Creator. getProductByVariantId searches the items without changing
 * them.
 */
package com.raldarel.android.senukai.data.models.response.cart;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;

import java.util.List;

/**
 * The server cart. The token names it in every cart and checkout request.
 */
@AutoValue
public abstract class Cart implements Parcelable {

    /**
     * Lets code outside this package reach the parcel Creator, because AutoValue_Cart itself is
     * package-private.
     */
    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_Cart.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getToken();

    @Nullable
    public abstract String getState();

    @SerializedName("checkout_possible")
    public abstract boolean isCheckoutPossible();

    @Nullable
    public abstract List<String> getErrors();

    @Nullable
    public abstract List<String> getWarnings();

    @SerializedName("total_items")
    public abstract int getTotalItems();

    @SerializedName("total_products")
    public abstract int getTotalProducts();

    @SerializedName("total_price")
    public abstract double getTotalPrice();

    @SerializedName("created_at")
    @Nullable
    public abstract String getCreatedAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String getUpdatedAt();

    @Nullable
    public abstract List<CartItem> getItems();

    /**
     * Presets every primitive property to zero or false so build() succeeds when only the nullable
     * fields are left unset; those then stay null.
     */
    public static Builder builder() {
        return new AutoValue_Cart.Builder()
                .id(0)
                .checkoutPossible(false)
                .totalItems(0)
                .totalProducts(0)
                .totalPrice(0);
    }

    /**
     * Returns a cart with id 0, zero totals, checkout not possible, and a null token, state, lists
     * and timestamps.
     */
    public static Cart empty() {
        return builder().build();
    }

    /**
     * Hands Gson the Cart adapter, tied to the given Gson instance.
     */
    public static TypeAdapter<Cart> typeAdapter(Gson gson) {
        return new AutoValue_Cart.GsonTypeAdapter(gson);
    }

    /**
     * Product of the first item whose variant has this id, or null when no item has it.
     */
    @Nullable
    public Product getProductByVariantId(long variantId) {
        // A null item list, a null item or an item without a variant never matches. With variants
        // 5 and 7, id 7 returns the second item's product, which may itself be null; id 9 returns
        // null.
        if (getItems() != null) {
            for (CartItem item : getItems()) {
                if (item != null && item.getVariant() != null
                        && item.getVariant().getId() == variantId) {
                    return item.getProduct();
                }
            }
        }
        return null;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder token(String value);

        public abstract Builder state(String value);

        public abstract Builder checkoutPossible(boolean value);

        public abstract Builder errors(List<String> value);

        public abstract Builder warnings(List<String> value);

        public abstract Builder totalItems(int value);

        public abstract Builder totalProducts(int value);

        public abstract Builder totalPrice(double value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract Builder items(List<CartItem> value);

        public abstract Cart build();
    }
}
