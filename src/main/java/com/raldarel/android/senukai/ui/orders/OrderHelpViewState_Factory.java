/*
 * Supplies OrderHelpViewState objects for dependency injection: create hands out one shared
 * factory instance, and each get call builds a fresh view state through newInstance.
 */
package com.raldarel.android.senukai.ui.orders;

import javax.inject.Provider;

public final class OrderHelpViewState_Factory implements Provider {
    public static final class InstanceHolder {
        public static final OrderHelpViewState_Factory INSTANCE = new OrderHelpViewState_Factory();

        private InstanceHolder() {
        }
    }

    public static OrderHelpViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OrderHelpViewState newInstance() {
        return new OrderHelpViewState();
    }

    @Override
    public OrderHelpViewState get() {
        return newInstance();
    }
}
