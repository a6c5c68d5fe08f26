/*
 * Turns the pair of online and in-store results into what the scan screen shows: the found state,
 * title, image, store details and two price slots with their label and colour resources. Every
 * accessor first checks hasOnlineProduct or hasRetailProduct, so callers can ask for any value
 * without testing which part is present. Missing data comes back as "", null or 0. An online part
 * counts only when it is not empty, and a retail part only when its ok flag is true.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import ee.krauta.android.app.R;

/**
 * Result of a barcode scan, built on the device: the product of the online shop and the
 * in-store lookup of the nearest store. Either may be missing.
 */
@AutoValue
public abstract class ScannerProduct implements Parcelable {

    public static final String ACTION_FOUND = "found";
    public static final String ACTION_FOUND_NOT_SELLABLE = "found.not.sellable";
    public static final String ACTION_NOT_FOUND = "not.found";

    @SerializedName("online_product")
    @Nullable
    public abstract Product getOnlineProduct();

    @SerializedName("retail_product")
    @Nullable
    public abstract RetailProduct getRetailProduct();

    public static TypeAdapter<ScannerProduct> typeAdapter(Gson gson) {
        return new AutoValue_ScannerProduct.GsonTypeAdapter(gson);
    }

    /**
     * pair.first becomes the online part and pair.second the retail part; either may be null.
     */
    public static ScannerProduct create(Pair<Product, RetailProduct> pair) {
        return new AutoValue_ScannerProduct(pair.first, pair.second);
    }

    /**
     * A non-null Product that reports isEmpty counts as absent, so every online-based value below
     * falls back.
     */
    public boolean hasOnlineProduct() {
        return getOnlineProduct() != null && !getOnlineProduct().isEmpty();
    }

    /**
     * A reply with ok false is treated as having no store data, even if it carries a name or a
     * price.
     */
    public boolean hasRetailProduct() {
        return getRetailProduct() != null && getRetailProduct().isOk();
    }

    public boolean hasRetailInfo() {
        return hasRetailProduct();
    }

    /**
     * Example: an empty online product with a retail reply whose ok is true is still found,
     * through the retail part.
     */
    public boolean isProductFound() {
        return hasOnlineProduct() || hasRetailProduct();
    }

    /**
     * Returns an empty string rather than null when there is no online part or the part has no
     * name.
     */
    public String getTitle() {
        return hasOnlineProduct() && getOnlineProduct().getName() != null
                ? getOnlineProduct().getName() : "";
    }

    public String getName() {
        return getTitle();
    }

    @Nullable
    public String getImageUrl() {
        return hasOnlineProduct() ? getOnlineProduct().getPreviewPhoto().getUrl() : null;
    }

    /**
     * Returns 0 without an online part, and so does getDefaultVariantPrice below.
     */
    public long getDefaultVariantId() {
        return hasOnlineProduct() ? getOnlineProduct().getDefaultVariantId() : 0;
    }

    public double getDefaultVariantPrice() {
        return hasOnlineProduct() ? getOnlineProduct().getDefaultVariantPrice() : 0;
    }

    /**
     * "found" for a product sold online, "found.not.sellable" for one that is not, "not.found"
     * without an online product.
     */
    public String getActionState() {
        if (!hasOnlineProduct()) {
            return ACTION_NOT_FOUND;
        }
        return getOnlineProduct().isSellableOnline() ? ACTION_FOUND : ACTION_FOUND_NOT_SELLABLE;
    }

    @Nullable
    public String getRetailName() {
        return hasRetailProduct() ? getRetailProduct().getStoreName() : null;
    }

    @Nullable
    public String getRetailAddress() {
        return hasRetailProduct() ? getRetailProduct().getStoreAddress() : null;
    }

    @Nullable
    public String getRetailStock() {
        return hasRetailProduct() ? getRetailProduct().getStock() : null;
    }

    /**
     * Also requires a non-null price, so getRetailPrice never unboxes null when reached through
     * this check.
     */
    private boolean hasRetailPrice() {
        return hasRetailProduct() && getRetailProduct().getPrice() != null;
    }

    /**
     * Callers check hasOnlineProduct first, because this dereferences the online part directly.
     */
    private String getOnlinePrice() {
        return CurrencyUtils.formatCurrency(getOnlineProduct().getDefaultVariantPrice(), 2, true);
    }

    /**
     * This unboxes the store price, so it is called only after hasRetailPrice.
     */
    private String getRetailPrice() {
        return CurrencyUtils.formatCurrency(getRetailProduct().getPrice(), 2, true);
    }

    /**
     * The online price when there is an online product, else the store price, else "".
     */
    public String getPrimaryPrice() {
        // Example: with an online part and a store price, the online price is primary and the
        // store price secondary. With no online part and a store price of 11, the store price
        // moves to primary and the secondary is "".
        if (hasOnlineProduct()) {
            return getOnlinePrice();
        }
        return hasRetailPrice() ? getRetailPrice() : "";
    }

    /**
     * Label, colour and background use the same test as getPrimaryPrice, so they switch to the
     * store set together with the price.
     */
    public int getPrimaryPriceLabel() {
        return hasOnlineProduct() ? R.string.scanner_price_online : R.string.scanner_price_store;
    }

    public int getPrimaryPriceColor() {
        return hasOnlineProduct() ? R.color.scanner_price_online : R.color.scanner_price_store;
    }

    public int getPrimaryPriceLabelBackgroundColor() {
        return hasOnlineProduct()
                ? R.color.scanner_price_online_background : R.color.scanner_price_store_background;
    }

    /**
     * The store price next to an online price, else "".
     */
    public String getSecondaryPrice() {
        // Without an online part the store price is already primary, so it is not repeated here.
        return hasOnlineProduct() && hasRetailPrice() ? getRetailPrice() : "";
    }

    /**
     * The secondary slot only ever shows the store price, so its label and colours are fixed.
     */
    public int getSecondaryPriceLabel() {
        return R.string.scanner_price_store;
    }

    public int getSecondaryPriceColor() {
        return R.color.scanner_price_store;
    }

    public int getSecondaryPriceLabelBackgroundColor() {
        return R.color.scanner_price_store_background;
    }
}
