/*
 * Logs a checkout selection for an Order through AnalyticsLogger: type 0 records the chosen
 * shipping method and any other type records the chosen payment. The argument must be an Order, or
 * the cast throws.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public final class ShippingPaymentLogCallback implements TypeUtils.Func {

    public final AnalyticsLogger logger;

    public ShippingPaymentLogCallback(AnalyticsLogger logger, int type) {
        this.type = type;

        this.logger = logger;
    }

    @Override
    public final void call(Object arg) {
        switch (this.type) {
            case 0:
                logger.logShippingMethodSelected((Order) arg);
                break;
            default:
                logger.logPaymentSelected((Order) arg);
                break;
        }
    }

    public final int type;
}
