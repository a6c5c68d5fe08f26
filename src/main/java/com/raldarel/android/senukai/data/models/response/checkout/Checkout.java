/*
 * Holds a snapshot of the checkout state read from JSON: the user, the lists of delivery times,
 * shipping and payment methods, optional services and pickup points, two flags, and the order
 * under construction. The payment method and total price come from the nested order. They fall
 * back to PaymentMethod.empty() and 0, so callers never get null. toBuilder lets callers copy a
 * checkout with selected fields changed.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.data.models.response.users.User;
import com.raldarel.android.senukai.utils.stream.ListStream;

import java.util.List;

@AutoValue
public abstract class Checkout implements Parcelable {
    @Nullable
    public abstract User getUser();

    @SerializedName("delivery_times")
    @Nullable
    public abstract List<DeliveryTime> getDeliveryTimes();

    @SerializedName("shipping_methods")
    @Nullable
    public abstract List<ShippingMethod> getShippingMethods();

    @SerializedName("payment_methods")
    @Nullable
    public abstract List<PaymentMethod> getPaymentMethods();

    @SerializedName("optional_services")
    @Nullable
    public abstract List<OptionalService> getOptionalServices();

    @SerializedName("pickup_points")
    @Nullable
    public abstract List<PickUpPoint> getPickUpPoints();

    /**
     * The key ends in a question mark, like the other boolean flags returned by this API.
     */
    @SerializedName("can_be_submitted?")
    public abstract boolean isSubmittable();

    @SerializedName("newsletter")
    public abstract boolean isSubscribedToNewsletter();

    @Nullable
    public abstract Order getOrder();

    public abstract Builder toBuilder();

    /**
     * Both booleans are preset because build() fails if a primitive is left unset. empty() gives a
     * non-submittable checkout with every list and the order null.
     */
    public static Builder builder() {
        return new AutoValue_Checkout.Builder()
                .submittable(false)
                .subscribedToNewsletter(false);
    }

    public static Checkout empty() {
        return builder().build();
    }

    public static TypeAdapter<Checkout> typeAdapter(Gson gson) {
        return new AutoValue_Checkout.GsonTypeAdapter(gson);
    }

    /**
     * Does not fail on a missing order, because getPaymentMethod falls back to the empty method,
     * whose id is 0.
     */
    public long getPaymentMethodId() {
        return getPaymentMethod().getId();
    }

    /**
     * Returns the order's payment method when both exist. Otherwise it returns a fresh empty
     * method with id 0, bankLink false and every other field null.
     */
    @NonNull
    public PaymentMethod getPaymentMethod() {
        if (getOrder() != null) {
            PaymentMethod paymentMethod = getOrder().getPaymentMethod();
            if (paymentMethod != null) {
                return paymentMethod;
            }
        }
        return PaymentMethod.empty();
    }

    public double getTotalPrice() {
        return getOrder() != null ? getOrder().getTotalPrice() : 0d;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder user(User user);

        public abstract Builder deliveryTimes(List<DeliveryTime> deliveryTimes);

        public abstract Builder shippingMethods(List<ShippingMethod> shippingMethods);

        public abstract Builder paymentMethods(List<PaymentMethod> paymentMethods);

        public abstract Builder optionalServices(List<OptionalService> optionalServices);

        public abstract Builder pickUpPoints(List<PickUpPoint> pickUpPoints);

        public abstract Builder submittable(boolean isSubmittable);

        public abstract Builder subscribedToNewsletter(boolean bool);

        public abstract Builder order(Order order);

        public abstract Checkout build();
    }

    /**
     * Keeps only the methods whose total price is strictly below their free-shipping limit. For
     * example, a total of 30 with a limit of 50 is kept, while 50 with a limit of 50 is dropped.
     */
    public List<ShippingMethod> getAvailiableShippingMethods() {
        return ListStream.from(getShippingMethods())
                .filter(shippingMethod -> shippingMethod.getTotalPrice() < shippingMethod.getLimitOfFreeShipping())
                .collect();
    }
}
