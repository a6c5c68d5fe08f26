/*
 * Supplies OrderListViewState objects for dependency injection: create returns one shared factory
 * instance, and each get call constructs a new view state through newInstance.
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderListViewState_Factory implements Provider {
    public static final class InstanceHolder {
        public static final OrderListViewState_Factory INSTANCE = new OrderListViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderListViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderListViewState newInstance() {
        return new OrderListViewState();
    }

    @Override
    public OrderListViewState get() {
        return newInstance();
    }
}
