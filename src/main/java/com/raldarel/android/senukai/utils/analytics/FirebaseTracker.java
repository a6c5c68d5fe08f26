/*
 * Logs app events to Firebase Analytics through the FirebaseAnalytics instance given to the
 * constructor. Each method builds a Bundle, either directly or through BundleUtils.create when
 * there is a single string key, and calls logEvent with a fixed event name. Events that have no
 * parameters pass null instead of a Bundle. The nested annotation types keep only source retention
 * and declare no members; they mark which string parameters take which values. trackScan derives a
 * price-found status through getProductStatus and adds store and location fields only when that
 * data is present. Order events use CurrencyUtils for VAT-free amounts and the currency code.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.data.models.response.retail.RetailProduct;
import com.raldarel.android.senukai.data.models.response.scanner.ScannerProduct;
import com.raldarel.android.senukai.utils.CurrencyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirebaseTracker {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductStatus {
    }

    /**
     * Every event goes through this instance; it is the only state this object holds.
     */
    public final FirebaseAnalytics analytics;

    public FirebaseTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Forwards the id straight to Firebase, where it applies to events logged afterward.
     */
    public void setUserId(String id) {
        analytics.setUserId(id);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TabName {
    }

    /**
     * Logs one string parameter, tab_name, built with BundleUtils.create.
     */
    public void trackMenuTabClick(@TabName String tabName) {
        Bundle bundle = BundleUtils.create("tab_name", tabName);
        analytics.logEvent("menu_tab", bundle);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductContent {
    }

    /**
     * The three deep-link methods share the event name deeplink_click and differ only in the type
     * string (product, category or promotion). Each stores its id as a long under the id key.
     */
    public void trackProductDeepLink(long productId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "product");
        bundle.putLong("id", productId);
        analytics.logEvent("deeplink_click", bundle);
    }

    public void trackCategoryDeepLink(long categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "category");
        bundle.putLong("id", categoryId);
        analytics.logEvent("deeplink_click", bundle);
    }

    public void trackPromotionDeepLink(long promotionId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "promotion");
        bundle.putLong("id", promotionId);
        analytics.logEvent("deeplink_click", bundle);
    }

    /**
     * Logged with a null Bundle because this event carries no parameters; trackInfoPanelClose does
     * the same.
     */
    public void trackInfoPanelClick() {
        analytics.logEvent("home_info_click", null);
    }

    public void trackInfoPanelClose() {
        analytics.logEvent("home_info_close", null);
    }

    /**
     * The promotion id is stored under the product_id key, the same key the other two 3D events
     * use.
     */
    public void trackAROpenFromPromo(long promotionId) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", promotionId);
        analytics.logEvent("open_3D_mainPage", bundle);
    }

    public void trackAROpenFromProduct(long productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        analytics.logEvent("open_3D_from_product", bundle);
    }

    public void trackProductOpenFromAR(long productId) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        analytics.logEvent("open_product_from_3D", bundle);
    }

    /**
     * The shortcut id is logged under the key type.
     */
    public void trackShortcutLaunch(String shortcutId) {
        Bundle bundle = BundleUtils.create("type", shortcutId);
        analytics.logEvent("shortcut_launch", bundle);
    }

    public void trackCouponAdded(String coupon) {
        Bundle bundle = BundleUtils.create("coupon", coupon);
        analytics.logEvent("coupon_added", bundle);
    }

    public void trackCouponRemoved(String coupon) {
        Bundle bundle = BundleUtils.create("coupon", coupon);
        analytics.logEvent("coupon_removed", bundle);
    }

    /**
     * Needs two keys, so it builds the Bundle directly instead of calling BundleUtils.create.
     */
    public void trackCouponFailed(String coupon, String reason) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", coupon);
        bundle.putString("reason", reason);
        analytics.logEvent("coupon_failed", bundle);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScannerContent {
    }

    /**
     * Uses the same content_clicked key as trackProductContentClick; only the event name tells the
     * two apart.
     */
    public void trackScannerContentClick(@ScannerContent String content) {
        Bundle bundle = BundleUtils.create("content_clicked", content);
        analytics.logEvent("scanner_popup_event", bundle);
    }

    public void trackProductContentClick(@ProductContent String content) {
        Bundle bundle = BundleUtils.create("content_clicked", content);
        analytics.logEvent("product_content_event", bundle);
    }

    public void trackSearchInput(String searchInput) {
        Bundle bundle = BundleUtils.create(FirebaseAnalytics.Param.SEARCH_TERM, searchInput);
        analytics.logEvent("search", bundle);
    }

    public void trackDepartmentClick(String categoryName) {
        Bundle bundle = BundleUtils.create("category_name", categoryName);
        analytics.logEvent("homepage_navigation_category", bundle);
    }

    /**
     * The banner id is stored as a long and its name as a string.
     */
    public void trackLobbyBannerClick(long bannerId, String bannerName) {
        Bundle bundle = new Bundle();
        bundle.putLong("banner_id", bannerId);
        bundle.putString("banner_name", bannerName);
        analytics.logEvent("main_banner_click", bundle);
    }

    /**
     * All three arguments may be null. A null barcode is still stored under the barcode key.
     */
    public void trackScan(@Nullable String barcode,
                          @Nullable ScannerProduct scannerProduct,
                          @Nullable Location location) {
        Bundle bundle = BundleUtils.create("barcode", barcode);
        // Runs even when scannerProduct is null, in which case getProductStatus returns none.
        bundle.putString("price_found_status", getProductStatus(scannerProduct));
        if (scannerProduct != null) {
            RetailProduct retailProduct = scannerProduct.getRetailProduct();
            // Store id and address are added only when a retail product exists and isOk returns
            // true.
            if (retailProduct != null && retailProduct.isOk()) {
                bundle.putLong("retail_store_id", retailProduct.getStoreId());
                bundle.putString("store_address", retailProduct.getStoreAddress());
            }
        }
        // The location fields are all omitted when no location is known.
        if (location != null) {
            bundle.putDouble("latitude", location.getLatitude());
            bundle.putDouble("longitude", location.getLongitude());
            bundle.putFloat("location_accuracy", location.getAccuracy());
            bundle.putFloat("location_accuracy", location.getAccuracy());
            bundle.putString("location_provider", location.getProvider());
        }
        analytics.logEvent("barcode_scan", bundle);
    }

    public void trackVoiceSearchInput() {
        analytics.logEvent("voice_search_input", null);
    }

    public void trackVoiceSearch(String query) {
        Bundle bundle = BundleUtils.create(FirebaseAnalytics.Param.SEARCH_TERM, query);
        analytics.logEvent("voice_search", bundle);
    }

    /**
     * Uses the default variant id, not the product id, and the default variant price as returned,
     * without VAT removal. The int quantity is stored as a double.
     */
    public void trackAddToCart(@NonNull Product product, int quantity) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(product.getDefaultVariantId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getName());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, product.getDefaultVariantPrice());
        bundle.putDouble(FirebaseAnalytics.Param.QUANTITY, quantity);
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public void trackItemView(Product product) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(product.getDefaultVariantId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getName());
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, product.getDefaultVariantPrice());
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    /**
     * The list name is stored under the standard ITEM_CATEGORY parameter.
     */
    public void trackItemListView(String listName) {
        Bundle bundle = BundleUtils.create(FirebaseAnalytics.Param.ITEM_CATEGORY, listName);
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
    }

    /**
     * VALUE is the item subtotal without VAT; no per-item data is sent.
     */
    public void trackCheckoutStart(@NonNull Order order) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(order.getId()));
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle);
    }

    public void trackCheckoutStep(String step) {
        Bundle bundle = BundleUtils.create("checkout_step", step);
        analytics.logEvent("set_checkout_option", bundle);
    }

    /**
     * Sends the item subtotal without VAT as VALUE, the VAT amount as returned by getValueAddedTax
     * as TAX, and the service subtotal without VAT as SHIPPING. getShippingMethod() and
     * getPaymentMethod() are dereferenced with no null checks, so the order needs both. status is
     * logged under payment_type, and the event name is custom.
     */
    public void trackPurchase(@NonNull Order order, String status) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, String.valueOf(order.getId()));
        bundle.putDouble(FirebaseAnalytics.Param.VALUE,
                CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        bundle.putDouble(FirebaseAnalytics.Param.TAX, order.getValueAddedTax());
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING,
                CurrencyUtils.getValueWithoutVAT(order.getSubtotalServices()));
        bundle.putLong("shipping_method", order.getShippingMethod().getId());
        bundle.putString("payment_method", order.getPaymentMethod().getIdentifier());
        bundle.putString("payment_type", status);
        analytics.logEvent("ecommerce_purchase", bundle);
    }

    public void trackUserDataExport() {
        analytics.logEvent("privacy_export", null);
    }

    public void trackUserDataDelete() {
        analytics.logEvent("privacy_delete", null);
    }

    public void trackShare(String contentType, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }

    /**
     * Delegates to trackShare with the content type product.
     */
    public void trackShareProduct(String productId) {
        trackShare("product", productId);
    }

    /**
     * The checks run in this order: a null or not-found product gives none, online plus retail
     * gives all, and online only gives ecomm. Any other found product falls through to retail; for
     * example, found with no online product returns retail without consulting hasRetailProduct.
     */
    private String getProductStatus(@Nullable ScannerProduct scannerProduct) {
        if (scannerProduct == null) {
            return "none";
        }
        if (!scannerProduct.isProductFound()) {
            return "none";
        }
        if (scannerProduct.hasOnlineProduct() && scannerProduct.hasRetailProduct()) {
            return "all";
        }
        if (scannerProduct.hasOnlineProduct()) {
            return "ecomm";
        }
        return "retail";
    }
}
