/*
 * Forwards a checkout value to one AnalyticsLogger event, chosen by the type code fixed at
 * construction; call casts its argument to whatever type that event takes.
 */
package com.raldarel.android.senukai.ui.checkout;

import com.raldarel.android.senukai.data.models.response.order.Order;
import com.raldarel.android.senukai.utils.TypeUtils;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

public final class CheckoutLogCallback implements TypeUtils.Func {

    public final AnalyticsLogger logger;

    public CheckoutLogCallback(AnalyticsLogger logger, int type) {
        this.type = type;

        this.logger = logger;
    }

    @Override
    public final void call(Object arg) {
        // Types 0 and 1 expect an Order; any other type logs a product share and expects a String,
        // so a mismatched argument throws ClassCastException.
        switch (this.type) {
            case 0:
                logger.logStartCheckout((Order) arg);
                break;
            case 1:
                logger.logShippingInfoSelected((Order) arg);
                break;
            default:
                logger.logProductShare((String) arg);
                break;
        }
    }

    public final int type;
}
