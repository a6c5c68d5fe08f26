/*
 * Supplies OrderItemsViewState objects for dependency injection: create returns one shared factory
 * instance, and each get call builds a new view state with an empty item list.
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderItemsViewState_Factory implements Provider {
    public static final class InstanceHolder {
        public static final OrderItemsViewState_Factory INSTANCE = new OrderItemsViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderItemsViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderItemsViewState newInstance() {
        return new OrderItemsViewState();
    }

    @Override
    public OrderItemsViewState get() {
        return newInstance();
    }
}
