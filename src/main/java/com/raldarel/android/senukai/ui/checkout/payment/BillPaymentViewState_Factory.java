/*
 * Provider that returns a new BillPaymentViewState on every get. create returns one shared factory
 * held in InstanceHolder, which the class loader initializes on first access to INSTANCE.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class BillPaymentViewState_Factory implements Provider<BillPaymentViewState> {
    @Override
    public BillPaymentViewState get() {
        return newInstance();
    }

    public static BillPaymentViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BillPaymentViewState newInstance() {
        return new BillPaymentViewState();
    }

    public static final class InstanceHolder {
        public static final BillPaymentViewState_Factory INSTANCE = new BillPaymentViewState_Factory();

        private InstanceHolder() {}
    }
}
