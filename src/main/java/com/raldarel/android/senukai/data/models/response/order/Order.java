/*
 * Immutable order record read from JSON, with nullable references to payment, shipping, address,
 * item and invoice data, and primitive price totals. Beyond the getters, it builds list-row text
 * from the payment method, total and submission date, counts item quantities, and turns its cart
 * items into Google Analytics products. getPurchase() combines those products with a purchase
 * ProductAction on one ScreenViewBuilder and returns the finished hit map; getAnalyticsProducts()
 * feeds the products to it through AnalyticsProductAdder.
 */
package com.raldarel.android.senukai.data.models.response.order;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.Coupon;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TimeUtils;
import com.raldarel.android.senukai.utils.stream.ListStream;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class Order implements Parcelable {

    /**
     * State value meaning the order was canceled; compare it with getState().
     */
    public static final String STATE_CANCELED = "canceled";

    public abstract long getId();

    public abstract @Nullable String getState();

    @SerializedName("state_human_name")
    public abstract @Nullable String getReadableState();

    @SerializedName("state_description")
    public abstract @Nullable String getStateDescription();

    @SerializedName("payment_method")
    public abstract @Nullable PaymentMethod getPaymentMethod();

    @SerializedName("financial_state")
    public abstract @Nullable String getFinancialState();

    @SerializedName("shipping_method")
    public abstract @Nullable ShippingMethod getShippingMethod();

    public abstract @Nullable Coupon getCoupon();

    @SerializedName("pickup_point")
    public abstract @Nullable PickUpPoint getPickupPoint();

    public abstract @Nullable String getNumber();

    @SerializedName("created_at")
    public abstract @Nullable String getCreatedAt();

    @SerializedName("updated_at")
    public abstract @Nullable String getUpdatedAt();

    @SerializedName("submitted_at")
    public abstract @Nullable String getSubmittedAt();

    /**
     * Price totals are primitive doubles and can't be null; the builder presets them to 0.
     */
    @SerializedName("total_price")
    public abstract double getTotalPrice();

    @SerializedName("vat")
    public abstract double getValueAddedTax();

    @SerializedName("subtotal_items")
    public abstract double getSubtotalItems();

    @SerializedName("subtotal_services")
    public abstract double getSubtotalServices();

    public abstract @Nullable String getComment();

    public abstract @Nullable List<CartItem> getItems();

    public abstract @Nullable List<ServiceItem> getServices();

    @SerializedName("delivery_time")
    public abstract @Nullable DeliveryTime getDeliveryTime();

    @SerializedName("shipping_address")
    public abstract @Nullable Address getShippingAddress();

    @SerializedName("shipping_address_id")
    public abstract long getShippingAddressId();

    @SerializedName("billing_address")
    public abstract @Nullable Address getBillingAddress();

    @SerializedName("billing_address_id")
    public abstract long getBillingAddressId();

    @SerializedName("initiate_payment_url")
    public abstract @Nullable String getInitiatePaymentUrl();

    @SerializedName("payment_form_fields")
    public abstract @Nullable Map<String, String> getPaymentFormFields();

    @SerializedName("invoices")
    public abstract @Nullable List<Invoice> getInvoices();

    @SerializedName("states")
    public abstract @Nullable List<String> getStates();

    /**
     * Builds an order whose id, totals and address ids are 0 and whose other fields are null.
     */
    public static Order empty() {
        return builder().build();
    }

    /**
     * AutoValue's build() rejects unset non-nullable properties, so every primitive is preset to 0
     * here; dropping one would make empty() throw.
     */
    public static Builder builder() {
        return new $$AutoValue_Order.Builder()
                .id(0)
                .totalPrice(0)
                .valueAddedTax(0)
                .subtotalItems(0)
                .subtotalServices(0)
                .shippingAddressId(0)
                .billingAddressId(0);
    }

    public static TypeAdapter<Order> typeAdapter(Gson gson) {
        return new $AutoValue_Order.GsonTypeAdapter(gson);
    }

    /**
     * Falls back to "" when no payment method is attached, so the list description never receives
     * null from here.
     */
    private String getPaymentMethodName() {
        if (getPaymentMethod() != null) {
            return getPaymentMethod().getName();
        }
        return "";
    }

    /**
     * Sums quantities rather than counting lines: items with quantities 2 and 3 give 5. A null
     * list gives 0.
     */
    public int getItemCount() {
        int itemCount = 0;
        List<CartItem> items = getItems();
        if (items != null) {
            for (CartItem item : items) {
                itemCount += item.getQuantity();
            }
        }

        return itemCount;
    }

    /**
     * The first line joins the payment method name and the total formatted with 2 decimals, using
     * ", ". The second line is the submitted date rendered with the pattern yyyy.MM.dd HH:mm.
     */
    public String getListDescription() {
        return Joiner.on("\n")
                .join(Joiner.on(", ").join(getPaymentMethodName(),
                        CurrencyUtils.formatCurrency(getTotalPrice(), 2, true)),
                        TimeUtils.getDisplayServerDate(getSubmittedAt(), "yyyy.MM.dd HH:mm"));
    }

    /**
     * Fills the format_order_number resource with the order_nb label and the order number, which
     * may be null.
     */
    public String getListTitle(Context context) {
        Resources res = context.getResources();
        return res.getString(
                R.string.format_order_number, res.getString(R.string.order_nb), getNumber());
    }

    public Map<String, String> getPurchase() {
        // Analytics purchase action describing the whole order; the transaction id is the numeric
        // order id as text, so 1052 becomes "1052".
        ProductAction productHit = new ProductAction("purchase");
        productHit.setTransactionId(String.valueOf(getId()));
        productHit.setTransactionAffiliation("Example Store Android");
        // Revenue is the total price, tax is the VAT amount, and the services subtotal is reported
        // as shipping.
        productHit.setTransactionRevenue(getTotalPrice());
        productHit.setTransactionTax(getValueAddedTax());
        productHit.setTransactionShipping(getSubtotalServices());

        // The hit is assigned before products are added, and builder.build() is read only after
        // every product has gone through forEach.
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.setProductAction(productHit);

        // Each analytics product is added to the same builder; an order without items adds none
        // and still produces a purchase hit.
        ListStream.from(getAnalyticsProducts())
                .forEach(new AnalyticsProductAdder(builder));

        return builder.build();
    }

    /**
     * Converts each cart line into an analytics product carrying that line's quantity. Null lines
     * and lines without a product are skipped, and a null item list yields an empty, mutable list.
     */
    public List<Product> getAnalyticsProducts() {
        List<CartItem> items = getItems();
        List<Product> products = new ArrayList<>();
        if (items != null) {
            for (CartItem item : items) {
                if (item != null && item.getProduct() != null) {
                    products.add(item.getProduct().toAnalyticsProduct(item.getQuantity()));
                }
            }
        }
        return products;
    }

    /**
     * Setters for every order property; id, totals and address ids are preset by builder(), and
     * the nullable ones may be left unset.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(long value);

        public abstract Builder state(String value);

        public abstract Builder readableState(String value);

        public abstract Builder stateDescription(String value);

        public abstract Builder paymentMethod(PaymentMethod value);

        public abstract Builder financialState(String value);

        public abstract Builder shippingMethod(ShippingMethod value);

        public abstract Builder coupon(Coupon value);

        public abstract Builder pickupPoint(PickUpPoint value);

        public abstract Builder number(String value);

        public abstract Builder createdAt(String value);

        public abstract Builder updatedAt(String value);

        public abstract Builder submittedAt(String value);

        public abstract Builder totalPrice(double value);

        public abstract Builder valueAddedTax(double value);

        public abstract Builder subtotalItems(double value);

        public abstract Builder subtotalServices(double value);

        public abstract Builder comment(String value);

        public abstract Builder items(List<CartItem> value);

        public abstract Builder services(List<ServiceItem> value);

        public abstract Builder deliveryTime(DeliveryTime value);

        public abstract Builder shippingAddress(Address value);

        public abstract Builder shippingAddressId(long value);

        public abstract Builder billingAddress(Address value);

        public abstract Builder billingAddressId(long value);

        public abstract Builder paymentFormFields(Map<String, String> value);

        public abstract Builder invoices(List<Invoice> value);

        public abstract Builder initiatePaymentUrl(String value);

        public abstract Builder states(List<String> value);

        public abstract Order build();
    }
}
