/*
 * Sends shopping events to AppsFlyer (add to cart, cart open, checkout start, purchase, item view,
 * search and share) through the library's shared instance, building a fresh parameter map for each
 * call. Cart, checkout and purchase events turn an item list into three parallel arrays: product
 * ids, quantities and prices without VAT. Each array comes from the same null-dropping pipeline
 * drained through toArray, so index i of every array describes the same item. Prices pass through
 * CurrencyUtils.getValueWithoutVAT, the currency comes from CurrencyUtils.getDefaultCurrencyCode,
 * and the constructor's Context goes with every event.
 */
package com.raldarel.android.senukai.utils.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.annimon.stream.Stream;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.products.Product;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppsFlyerTracker {

    /**
     * Passed unchanged to every trackEvent call; it is the only state this object holds.
     */
    public final Context context;

    public AppsFlyerTracker(Context context) {
        this.context = context;
    }

    /**
     * Sets the customer id on the shared AppsFlyerLib instance, not on this object, so it applies
     * no matter which tracker sends later events.
     */
    public void setUserId(String userId) {
        AppsFlyerLib.getInstance().setCustomerUserId(userId);
    }

    /**
     * Sends one product: its id as a string, its default variant price without VAT, the currency,
     * and the quantity as an int.
     */
    public void trackAddToCart(@NonNull Product product, int quantity) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(product.getId()));
        params.put(AFInAppEventParameterName.PRICE, CurrencyUtils.getValueWithoutVAT(product.getDefaultVariantPrice()));
        params.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        params.put(AFInAppEventParameterName.QUANTITY, quantity);

        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.ADD_TO_CART, params);
    }

    public void trackCartOpen(@NonNull List<CartItem> products) {
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        if (products != null) {
            parameters.put(AFInAppEventParameterName.CONTENT_ID,
                    toArray(Stream.of(products)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::cartOpenProductId)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.QUANTITY,
                    toArray(Stream.of(products)
                            .filter(Utils::nonNull)
                            .map(CartItem::getQuantity)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.PRICE,
                    toArray(Stream.of(products)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::cartOpenPrice)
                            .iterator()));
        }
        AppsFlyerLib.getInstance().trackEvent(context, "af_cart_open", parameters);
    }

    /**
     * Backs cartOpenProductId; the id is converted with String.valueOf, so the array holds strings
     * rather than numbers.
     */
    private static String getProductIdString(CartItem item) {
        return String.valueOf(item.getProductId());
    }

    /**
     * Backs cartOpenPrice: the item's price with VAT removed.
     */
    private static Double cartPriceWithoutVat(CartItem item) {
        return CurrencyUtils.getValueWithoutVAT(item.getPrice());
    }

    /**
     * Sends the order id and currency. When the order has no item list, only those two parameters
     * are sent; otherwise it adds the same three per-item arrays as trackCartOpen.
     */
    public void trackCheckoutStart(@NonNull Order order) {
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put(AFInAppEventParameterName.ORDER_ID, String.valueOf(order.getId()));
        parameters.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        List<CartItem> cartItems = order.getItems();
        if (cartItems != null) {
            parameters.put(AFInAppEventParameterName.CONTENT_ID,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::checkoutProductId)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.QUANTITY,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(CartItem::getQuantity)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.PRICE,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::checkoutPrice)
                            .iterator()));
        }
        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.INITIATED_CHECKOUT, parameters);
    }

    /**
     * Computes the same value as cartPriceWithoutVat, reached through checkoutPrice.
     */
    private static Double checkoutPriceWithoutVat(CartItem item) {
        return CurrencyUtils.getValueWithoutVAT(item.getPrice());
    }

    private static String getCheckoutProductId(CartItem item) {
        return String.valueOf(item.getProductId());
    }

    /**
     * Same id, price and currency as trackAddToCart but without a quantity, under a custom event
     * name.
     */
    public void trackItemView(Product product) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(AFInAppEventParameterName.CONTENT_ID, String.valueOf(product.getId()));
        params.put(AFInAppEventParameterName.PRICE, CurrencyUtils.getValueWithoutVAT(product.getDefaultVariantPrice()));
        params.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());

        AppsFlyerLib.getInstance().trackEvent(context, "af_product_open", params);
    }

    /**
     * REVENUE is the order's item subtotal without VAT, so services in the order are not included
     * in it. The per-item arrays are built as in trackCheckoutStart.
     */
    public void trackPurchase(@NonNull Order order) {
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put(AFInAppEventParameterName.ORDER_ID, String.valueOf(order.getId()));
        parameters.put(AFInAppEventParameterName.REVENUE, CurrencyUtils.getValueWithoutVAT(order.getSubtotalItems()));
        parameters.put(AFInAppEventParameterName.CURRENCY, CurrencyUtils.getDefaultCurrencyCode());
        List<CartItem> cartItems = order.getItems();
        if (cartItems != null) {
            parameters.put(AFInAppEventParameterName.CONTENT_ID,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::purchaseProductId)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.QUANTITY,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(CartItem::getQuantity)
                            .iterator()));
            parameters.put(AFInAppEventParameterName.PRICE,
                    toArray(Stream.of(cartItems)
                            .filter(Utils::nonNull)
                            .map(AppsFlyerTracker::purchasePrice)
                            .iterator()));
        }
        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.PURCHASE, parameters);
    }

    private static Double purchasePriceWithoutVat(CartItem item) {
        return CurrencyUtils.getValueWithoutVAT(item.getPrice());
    }

    private static String getPurchaseProductId(CartItem item) {
        return String.valueOf(item.getProductId());
    }

    /**
     * results must not be null: results.toArray() is called without a check and would throw a
     * NullPointerException. A null or empty query leaves SEARCH_STRING out entirely rather than
     * sending an empty value.
     */
    public void trackSearch(String query, List<String> results) {
        Map<String, Object> parameters = new ArrayMap<>();
        if (!TextUtils.isEmpty(query)) {
            parameters.put(AFInAppEventParameterName.SEARCH_STRING, query);
        }
        parameters.put(AFInAppEventParameterName.CONTENT_LIST, results.toArray());

        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.SEARCH, parameters);
    }

    /**
     * The id is sent exactly as given, with no conversion.
     */
    public void trackShareProduct(String productId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put(AFInAppEventParameterName.CONTENT_ID, productId);

        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.SHARE, params);
    }

    // Drains the pipeline into an array, refusing sizes beyond the maximum array length.
    private static Object[] toArray(Iterator<?> iterator) {
        // Everything is collected into a list first, because the iterator does not report how many
        // elements it will yield.
        List<Object> items = new ArrayList<>();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        int size = items.size();
        if (size >= 2147483639L) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        Object[] array = new Object[size];
        // Copies into an array of exactly size elements, which is then returned as the parameter
        // value.
        System.arraycopy(items.toArray(), 0, array, 0, size);
        return array;
    }

    /**
     * These public static wrappers exist so the stream pipelines above can use method references;
     * each one delegates to a private helper.
     */
    public static Double purchasePrice(CartItem item) {
        return purchasePriceWithoutVat(item);
    }

    public static String cartOpenProductId(CartItem item) {
        return getProductIdString(item);
    }

    public static Double cartOpenPrice(CartItem item) {
        return cartPriceWithoutVat(item);
    }

    public static Double checkoutPrice(CartItem item) {
        return checkoutPriceWithoutVat(item);
    }

    public static String checkoutProductId(CartItem item) {
        return getCheckoutProductId(item);
    }

    public static String purchaseProductId(CartItem item) {
        return getPurchaseProductId(item);
    }
}
