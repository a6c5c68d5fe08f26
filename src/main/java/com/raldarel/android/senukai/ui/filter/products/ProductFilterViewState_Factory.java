/*
 * Supplies ProductFilterViewState instances for injection. create returns one shared factory kept
 * in a holder class, while get and newInstance build a fresh, empty view state on each call.
 */
package com.raldarel.android.senukai.ui.filter.products;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProductFilterViewState_Factory implements Provider {

    public static ProductFilterViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static ProductFilterViewState newInstance() {
        return new ProductFilterViewState();
    }

    @Override
    public ProductFilterViewState get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ProductFilterViewState_Factory instance = new ProductFilterViewState_Factory();

        private InstanceHolder() {
        }
    }
}
