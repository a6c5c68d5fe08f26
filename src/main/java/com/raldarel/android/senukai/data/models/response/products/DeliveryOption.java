/*
 * Holds one delivery choice parsed from JSON and turns it into display strings. The raw identifier
 * is mapped to a ShippingMethodIdentifier by getShippingMethodIdentifier, and each text method
 * switches on that value. Whether the period is empty decides if the option is possible at all,
 * and comparing the price with exactly zero picks a free or a fee wording. All text comes from
 * string resources, so each text method needs a Context and builds its result anew on every call.
 */
package com.raldarel.android.senukai.data.models.response.products;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.raldarel.android.senukai.data.models.response.checkout.ShippingMethodIdentifier;
import com.raldarel.android.senukai.utils.CurrencyUtils;
import com.raldarel.android.senukai.utils.TextUtils;
import com.raldarel.android.senukai.utils.Utils;

import ee.krauta.android.app.R;

@AutoValue
public abstract class DeliveryOption implements Parcelable {

    @SerializedName("image_url") @NonNull
    public abstract String getImageUrl();

    @NonNull
    public abstract String getIdentifier();

    /**
     * Compared with == 0 in the text methods, so only an exact zero counts as free.
     */
    public abstract double getPrice();

    /**
     * Null or empty means the option is not available; otherwise it is passed as the format
     * argument to the period strings.
     */
    @Nullable
    public abstract String getPeriod();

    public static Builder builder() {
        return new AutoValue_DeliveryOption.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder imageUrl(String value);

        public abstract Builder identifier(String value);

        public abstract Builder price(double value);

        public abstract Builder period(String value);

        public abstract DeliveryOption build();
    }

    /**
     * Returns the Gson adapter generated by AutoValue, which reads the "image_url" key into
     * getImageUrl.
     */
    public static TypeAdapter<DeliveryOption> typeAdapter(Gson gson) {
        return new AutoValue_DeliveryOption.GsonTypeAdapter(gson);
    }

    /**
     * Builds the availability line. Every handled method first checks for an empty period and
     * returns a not-possible message, with the pickup wording for COLLECT_IN_STORE. Same-day and
     * next-day couriers then show fixed today or tomorrow text without using the period value,
     * while the others format the period into their own string. UNKNOWN falls to the default and
     * yields an empty string.
     */
    public CharSequence getPeriodText(Context context) {
        switch (getShippingMethodIdentifier()) {
            case SAME_DAY_COURIER:
                if (TextUtils.isEmpty(getPeriod())) {
                    return context.getString(R.string.delivery_not_possible);
                }
                return context.getString(R.string.delivery_today);
            case NEXT_DAY_COURIER:
                if (TextUtils.isEmpty(getPeriod())) {
                    return context.getString(R.string.delivery_not_possible);
                }
                return context.getString(R.string.delivery_tomorrow);
            case COURIER:
                if (TextUtils.isEmpty(getPeriod())) {
                    return context.getString(R.string.delivery_not_possible);
                }
                return context.getString(R.string.delivery_period_courier, getPeriod());
            case COLLECT_IN_STORE:
                if (TextUtils.isEmpty(getPeriod())) {
                    return context.getString(R.string.pickup_not_possible);
                }
                return context.getString(R.string.delivery_period_collect_in_store, getPeriod());
            case PARCEL_TERMINAL:
                if (TextUtils.isEmpty(getPeriod())) {
                    return context.getString(R.string.delivery_not_possible);
                }
                return context.getString(R.string.delivery_period_parcel_terminal, getPeriod());
            default:
                return "";
        }
    }

    /**
     * Builds the fee line. A price of exactly 0 gives the method's free label joined with the free
     * word by format_text_text_dot. Any other price is formatted by CurrencyUtils and joined with
     * the method's fee label. Courier and store fees are followed by a superscript " *" through
     * TextUtils.concat, so the result may be styled text rather than a plain String; the parcel
     * terminal fee has no marker.
     */
    @Nullable
    public CharSequence getPriceText(Context context) {
        switch (getShippingMethodIdentifier()) {
            case SAME_DAY_COURIER:
            case NEXT_DAY_COURIER:
            case COURIER:
                if (getPrice() == 0) {
                    return context.getString(
                            R.string.format_text_text_dot,
                            context.getString(R.string.delivery_option_courier_free),
                            context.getString(R.string.delivery_option_free)
                    );
                }
                return TextUtils.concat(
                        context.getString(
                                R.string.format_text_text,
                                context.getString(R.string.delivery_option_courier_fee),
                                CurrencyUtils.formatCurrency(getPrice(), 2, true)
                        ),
                        TextUtils.supersript(" *")
                );
            case COLLECT_IN_STORE:
                // Store pickup with no period shows no price line at all, matching the
                // pickup-not-possible text from getPeriodText.
                if (TextUtils.isEmpty(getPeriod())) {
                    return null;
                }
                if (getPrice() == 0) {
                    return context.getString(
                            R.string.format_text_text_dot,
                            context.getString(R.string.delivery_option_collect_in_store_free),
                            context.getString(R.string.delivery_option_free)
                    );
                }
                return TextUtils.concat(
                        context.getString(
                                R.string.format_text_text,
                                context.getString(R.string.delivery_option_collect_in_store_fee),
                                CurrencyUtils.formatCurrency(getPrice(), 2, true)
                        ),
                        TextUtils.supersript(" *")
                );
            case PARCEL_TERMINAL:
                if (getPrice() == 0) {
                    return context.getString(
                            R.string.format_text_text_dot,
                            context.getString(R.string.delivery_option_parcel_terminal_free),
                            context.getString(R.string.delivery_option_free)
                    );
                }
                return TextUtils.concat(
                        context.getString(
                                R.string.format_text_text,
                                context.getString(R.string.delivery_option_parcel_terminal_fee),
                                CurrencyUtils.formatCurrency(getPrice(), 2, true)
                        )
                );
            default:
                // UNKNOWN identifiers get an empty string here, not null.
                return "";
        }
    }

    /**
     * Enum valueOf needs an exact, case-sensitive match to a constant name such as "COURIER"; any
     * other identifier, for example "courier", maps to UNKNOWN instead of throwing.
     */
    @NonNull
    public ShippingMethodIdentifier getShippingMethodIdentifier() {
        try {
            return ShippingMethodIdentifier.valueOf(getIdentifier());
        } catch (IllegalArgumentException e) {
            return ShippingMethodIdentifier.UNKNOWN;
        }
    }

    /**
     * Combines price and timing into one line. With an empty period it returns the not-possible
     * message for store and courier methods, and null for anything else, including
     * PARCEL_TERMINAL.
     */
    @Nullable
    public CharSequence getShortDescription(Context context) {
        if (TextUtils.isEmpty(getPeriod())) {
            switch (getShippingMethodIdentifier()) {
                case COLLECT_IN_STORE:
                    return context.getString(R.string.pickup_not_possible);
                case SAME_DAY_COURIER:
                case NEXT_DAY_COURIER:
                case COURIER:
                    return context.getString(R.string.delivery_not_possible);
                default:
                    return null;
            }
        }
        // Example: COURIER with price 0 and period "2-3" gives the capitalised free word here,
        // then delivery_period_days filled with "2-3", and finally delivery_price_and_days with
        // both values.
        String price;
        if (getPrice() == 0) {
            price = Utils.capitalizeFirstLetter(
                    context.getString(R.string.delivery_option_free)
            );
        } else {
            price = CurrencyUtils.formatCurrency(getPrice(), 2, true);
        }
        String deliveryPeriod;
        switch (getShippingMethodIdentifier()) {
            case SAME_DAY_COURIER:
                deliveryPeriod = context.getString(R.string.delivery_today);
                break;
            case NEXT_DAY_COURIER:
                deliveryPeriod = context.getString(R.string.delivery_tomorrow);
                break;
            // COURIER, COLLECT_IN_STORE and PARCEL_TERMINAL all use the day-count wording.
            default:
                deliveryPeriod = context.getString(R.string.delivery_period_days, getPeriod());
        }
        return context.getString(R.string.delivery_price_and_days, price, deliveryPeriod);
    }
}
