/*
 * Wraps a possibly null order and turns it into display text for order details: formatted prices,
 * services, payment and shipping text, and a payment-pending flag. Most getters go through
 * getOrder(), which substitutes Order.empty() for a missing order; getPaymentInfo and
 * getShippingInfo read the field directly and return an empty string instead. The order is the
 * only state and is carried through a Parcel by writeToParcel and the Parcel constructor.
 */
package com.raldarel.android.senukai.data.models.presentation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.raldarel.android.senukai.data.models.response.addresses.Address;
import com.raldarel.android.senukai.data.models.response.cart.CartItem;
import com.raldarel.android.senukai.data.models.response.checkout.DeliveryTime;
import com.raldarel.android.senukai.data.models.response.checkout.PaymentMethod;
import com.raldarel.android.senukai.data.models.response.checkout.PickUpPoint;
import com.raldarel.android.senukai.data.models.response.checkout.ServiceItem;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethod;
import com.raldarel.android.senukai.data.models.response.order.Invoice;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.ResourceUtils;
import com.raldarel.android.senukai.utils.TimeUtils;

import ee.krauta.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderDetailsPresentationModel
        implements Parcelable {


    /**
     * Public and settable; null means no order was given, and getOrder() hides that from most
     * callers.
     */
    @Nullable
    public Order order;

    public OrderDetailsPresentationModel() {
    }

    public static OrderDetailsPresentationModel create(Order order) {
        OrderDetailsPresentationModel model = new OrderDetailsPresentationModel();
        model.setOrder(order);
        return model;
    }

    public static OrderDetailsPresentationModel empty() {
        return new OrderDetailsPresentationModel();
    }

    /**
     * Counts order lines, treating a missing list as zero; this count drives the bracket in
     * getProductsInfoFormatted.
     */
    private int getItemCount() {
        List<CartItem> items = getOrder().getItems();
        return items != null ? items.size() : 0;
    }

    public List<String> getStates() {
        List<String> states = getOrder().getStates();
        return states == null ? Collections.emptyList() : states;
    }

    public List<Invoice> getInvoices() {
        return getOrder().getInvoices() != null ? getOrder().getInvoices() : Collections.emptyList();
    }

    /**
     * Hands back the order's list cast to ArrayList, or a fresh empty ArrayList when the order has
     * none.
     */
    public ArrayList<CartItem> getItemList() {
        List<CartItem> items = getOrder().getItems();
        return items != null ? (ArrayList<CartItem>) items : new ArrayList<>();
    }

    /**
     * Falls back to Order.empty() when no order is set, so callers can chain getters without null
     * checks.
     */
    @NonNull
    public Order getOrder() {
        return order == null ? Order.empty() : order;
    }

    public long getOrderId() {
        return getOrder().getId();
    }

    @NonNull
    public List<Pair<String, String>> getServices(Context context) {
        final List<Pair<String, String>> serviceList;
        List<ServiceItem> services = getOrder().getServices();
        if (services != null && services.size() > 0) {
            serviceList = new ArrayList<>();
            final int itemsCount = services.size();
            for (int i = 0; i < itemsCount; i++) {
                ServiceItem serviceItem = services.get(i);
                serviceList.add(new Pair<>(serviceItem.getName(),
                        CurrencyUtils.formatCurrency(serviceItem.getPrice(),
                                2, true)));
            }
        } else {
            if (getOrder().getSubtotalServices() != 0) {
                serviceList = new ArrayList<>();
                serviceList.add(new Pair<>(context.getString(R.string.additional_services),
                        CurrencyUtils.formatCurrency(getOrder().getSubtotalServices(),
                                2, true)));
            } else {
                serviceList = Collections.emptyList();
            }
        }
        return serviceList;
    }

    /**
     * Starts with the total label, adds a bracket with the count and its plural word only when the
     * count is above zero, then ': ' and the items subtotal. With 3 items: label, ' (3 ', plural
     * for 3, '): ', subtotal; with 0 items the bracket is left out.
     */
    public String getProductsInfoFormatted(Context context) {
        int itemCount = getItemCount();
        String info = ResourceUtils.getString(context, R.string.total);
        if (itemCount > 0) {
            info += " (" + itemCount + " " + context.getResources().getQuantityString(R.plurals.items, itemCount) + ")";
        }
        info += ": " + CurrencyUtils.formatCurrency(getOrder().getSubtotalItems(),
                2, true);
        return info;
    }

    /**
     * Joins the submitted date reformatted as yyyy.MM.dd HH:mm, the number label and the order
     * number, separated by spaces.
     */
    public String getOrderInfoFormatted(Context context) {
        return TimeUtils.getDisplayServerDate(getOrder().getSubmittedAt(),
                "yyyy.MM.dd HH:mm") +
                " " + ResourceUtils.getString(context, R.string.nb) +
                " " + getOrder().getNumber();
    }

    /**
     * Joins the billing address text and the payment method name with a blank line, using an empty
     * string for whichever is missing.
     */
    public String getPaymentInfo() {
        String paymentInfo = "";
        if (order != null) {
            final Address address = order.getBillingAddress();
            final PaymentMethod paymentMethod = order.getPaymentMethod();
            paymentInfo = Joiner.on("\n\n").join(
                    address != null ? address.getFormatted() : "",
                    paymentMethod != null ? paymentMethod.getName() : "");
        }
        return paymentInfo;
    }

    /**
     * Returns empty text when there is no order or no shipping method, and only the method name
     * when the method has no identifier or one the switch does not list.
     */
    public String getShippingInfo() {
        if (order == null) {
            return "";
        }
        final ShippingMethod shippingMethod = order.getShippingMethod();
        final DeliveryTime deliveryTime = order.getDeliveryTime();
        if (shippingMethod == null) {
            return "";
        }
        String methodName = shippingMethod.getName();
        String deliveryTimeInterval = null;
        if (deliveryTime != null) {
            deliveryTimeInterval = deliveryTime.getInterval();
        }
        if (shippingMethod.getShippingMethodIdentifier() == null) {
            return methodName;
        }

        // Each case appends details after blank lines: the pickup point for store collection, the
        // shipping address and delivery interval for courier kinds, and the pickup point with its
        // provider on the next line for parcel terminals; a missing detail object leaves the name
        // alone.
        switch (shippingMethod.getShippingMethodIdentifier()) {
            case COLLECT_IN_STORE: {
                PickUpPoint pickupPoint = order.getPickupPoint();
                if (pickupPoint != null) {
                    methodName = Joiner.on("\n\n").join(methodName, pickupPoint.getFormatted());
                }
            }
            break;
            case COURIER:
            case NEXT_DAY_COURIER:
            case SAME_DAY_COURIER: {
                // The delivery interval is appended only here and may be null when the order has
                // no delivery time.
                Address address = order.getShippingAddress();
                if (address != null) {
                    methodName = Joiner.on("\n\n").join(methodName,
                            address.getFormatted(),
                            deliveryTimeInterval);
                }
            }
            break;
            case PARCEL_TERMINAL: {
                PickUpPoint pickupPoint = order.getPickupPoint();
                if (pickupPoint != null) {
                    methodName = Joiner.on("\n\n").join(methodName,
                            Joiner
                                    .on("\n")
                                    .join(pickupPoint.getFormatted(), pickupPoint.getProvider()));
                }
            }
            break;
        }

        return methodName;
    }

    public String getTotalPriceFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getTotalPrice(),
                2, true);
    }

    public String getVatFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getValueAddedTax(),
                2, true);
    }

    public String getSubtotalPriceFormatted() {
        return CurrencyUtils.formatCurrency(getOrder().getSubtotalItems(),
                2, true);
    }

    public String getState() {
        return getOrder().getState();
    }

    public String getPaymentUrl() {
        return getOrder().getInitiatePaymentUrl();
    }

    public void setOrder(@Nullable Order order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the order, which may be null; the Parcel constructor reads it back the same
        // way.
        dest.writeParcelable(this.order, flags);
    }

    public OrderDetailsPresentationModel(Parcel in) {
        this.order = in.readParcelable(Order.class.getClassLoader());
    }

    /**
     * Required by Parcelable to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<OrderDetailsPresentationModel> CREATOR =
            new Parcelable.Creator<OrderDetailsPresentationModel>() {
                @Override
                public OrderDetailsPresentationModel createFromParcel(Parcel source) {
                    return new OrderDetailsPresentationModel(source);
                }

                @Override
                public OrderDetailsPresentationModel[] newArray(int size) {
                    return new OrderDetailsPresentationModel[size];
                }
            };

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isWaitingForPayment() {
        String paymentUrl = getPaymentUrl();
        // if payment was not canceled & payment link is present
        return !"canceled".equals(getState()) && paymentUrl != null && paymentUrl.trim().length() > 0;
    }

}
