/*
 * Fixed set of delivery kinds that ShippingMethod maps its identifier string onto, with UNKNOWN as
 * the catch-all.
 */
package com.raldarel.android.senukai.data.models.response.checkout;

/**
 * Delivery kinds. The JSON identifier strings are exactly these constant names; any other value
 * maps to UNKNOWN.
 */
public enum ShippingMethodIdentifier {
    SAME_DAY_COURIER,
    NEXT_DAY_COURIER,
    COURIER,
    COLLECT_IN_STORE,
    PARCEL_TERMINAL,
    UNKNOWN
}
