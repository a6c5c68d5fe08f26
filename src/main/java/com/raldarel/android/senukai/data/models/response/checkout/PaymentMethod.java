/*
 * Holds one payment option read from JSON, and is parcelable for passing between screens. The type
 * string is resolved through a Context into a shared PaymentMethodType. compareOrder sorts methods
 * first by that type's group id (card 1, bank link 2, other 3) and then by the method's own id.
 * bankLink(Context) builds a local entry, not taken from JSON, with a fixed id and a localized
 * name.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import ee.krauta.android.app.R;

@AutoValue
public abstract class PaymentMethod implements Parcelable {
    public static final String PAYMENT_METHOD_IDENTIFIER_SWEDBANK_BANKLINK = "SWEDBANK_BANKLINK";

    /**
     * The fixed id given to the entry built by bankLink(Context).
     */
    public static final int PAYMENT_METHOD_BANK_LINK_ID = 9999;

    public static final Parcelable.Creator PARCELABLE_CREATOR = AutoValue_PaymentMethod.CREATOR;

    public abstract long getId();

    @Nullable
    public abstract String getName();

    @Nullable
    public abstract String getDescription();

    @Nullable
    public abstract String getIdentifier();

    @Nullable
    public abstract String getType();

    @Nullable
    @SerializedName("image_url")
    public abstract String getImageUrl();

    @Nullable
    @SerializedName("mobile_image_url")
    public abstract String getMobileImageUrl();

    /**
     * Read from the JSON "banklink" flag. It is separate from the type string that decides the
     * sort group.
     */
    @SerializedName("banklink")
    public abstract boolean isBankLink();

    public PaymentMethodType getPaymentMethodType(Context context) {
        return PaymentMethodType.get(context, getType());
    }

    /**
     * Works like a comparator and returns -1, 0 or 1. For example, a credit-card method sorts
     * before an "other" method whatever their ids. Two methods of the same type with ids 4 and 7
     * give -1. The result is 0 only when both the type id and the method id match.
     */
    public int compareOrder(PaymentMethod other, Context context) {
        final PaymentMethodType paymentMethodType = getPaymentMethodType(context);
        final PaymentMethodType otherPaymentMethodType = other.getPaymentMethodType(context);

        if (paymentMethodType.getId() < otherPaymentMethodType.getId()) {
            return -1;
        } else if (paymentMethodType.getId() > otherPaymentMethodType.getId()) {
            return 1;
        }

        if (getId() < other.getId()) {
            return -1;
        } else if (getId() > other.getId()) {
            return 1;
        }

        return 0;
    }

    /**
     * Presets the two primitives so that build() succeeds. empty() therefore has id 0 and every
     * string null.
     */
    public static Builder builder() {
        return new AutoValue_PaymentMethod.Builder()
                .id(0)
                .bankLink(false);
    }

    public static PaymentMethod empty() {
        return builder().build();
    }

    public static TypeAdapter<PaymentMethod> typeAdapter(Gson gson) {
        return new AutoValue_PaymentMethod.GsonTypeAdapter(gson);
    }

    /**
     * Sets the name and the description to the same localized bank_link string and the bankLink
     * flag to false. The identifier, type and image URLs stay null.
     */
    public static PaymentMethod bankLink(Context context) {
        return builder()
                .id(PAYMENT_METHOD_BANK_LINK_ID)
                .name(context.getString(R.string.bank_link))
                .description(context.getString(R.string.bank_link))
                .bankLink(false)
                .build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(long id);

        public abstract Builder name(String name);

        public abstract Builder description(String description);

        public abstract Builder identifier(String identifier);

        public abstract Builder type(String type);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder mobileImageUrl(String mobileImageUrl);

        public abstract Builder bankLink(boolean bankLink);

        public abstract PaymentMethod build();
    }
}
