/*
 * Maps a payment method's type string to a small value made of a numeric group id and a localized
 * display name, and memoizes the results in a static map keyed by that string. get looks in the
 * cache first and calls create only on a miss. create picks credit card, bank link, or "other" for
 * any unrecognized string, then stores the result. The cache is never cleared, so the name
 * resolved with the first Context used for an identifier stays for the life of the process.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.collection.ArrayMap;

import com.raldarel.android.senukai.utils.ResourceUtils;

import ee.krauta.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class PaymentMethodType {
    private static final String IDENTIFIER_TYPE_CREDIT_CARD = "credit_card";
    private static final String IDENTIFIER_TYPE_BANKLINK = "banklink";

    /**
     * These ids also set the sort order that PaymentMethod.compareOrder uses: card, then bank
     * link, then other.
     */
    public static final int TYPE_CREDIT_CARD = 1;
    public static final int TYPE_BANK_LINK = 2;
    public static final int TYPE_OTHER = 3;


    /**
     * Source-retention IntDef, so the allowed ids are checked only by lint at compile time.
     */
    @IntDef({TYPE_CREDIT_CARD, TYPE_BANK_LINK, TYPE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PaymentMethodTypeId {
    }

    /**
     * Keyed by the raw identifier. Each distinct unknown string gets its own entry, which maps to
     * TYPE_OTHER.
     */
    private static final Map<String, PaymentMethodType> cache = new ArrayMap<>();

    private final int id;
    private final String name;

    private PaymentMethodType(@PaymentMethodTypeId int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static PaymentMethodType get(Context context, String identifier) {
        PaymentMethodType paymentMethodType = cache.get(identifier);

        if (paymentMethodType == null) {
            paymentMethodType = create(context, identifier);
        }

        return paymentMethodType;
    }

    private static PaymentMethodType create(Context context, String identifier) {
        final PaymentMethodType paymentMethodType;

        // Matching is exact and case-sensitive. For example, "credit_card" gives id 1 with the
        // title_payment_card name, while "Credit_Card" or "cash" gives id 3 with other_payments.
        switch (identifier) {
            case IDENTIFIER_TYPE_CREDIT_CARD:
                paymentMethodType = new PaymentMethodType(TYPE_CREDIT_CARD,
                        ResourceUtils.getString(context, R.string.title_payment_card));
                break;
            case IDENTIFIER_TYPE_BANKLINK:
                paymentMethodType = new PaymentMethodType(TYPE_BANK_LINK,
                        ResourceUtils.getString(context, R.string.bank_link));
                break;
            default:
                paymentMethodType = new PaymentMethodType(TYPE_OTHER,
                        ResourceUtils.getString(context, R.string.other_payments));
        }

        // Caching on the way out means the next get for the same identifier returns this instance
        // without looking up resources again.
        cache.put(identifier, paymentMethodType);

        return paymentMethodType;
    }
}
