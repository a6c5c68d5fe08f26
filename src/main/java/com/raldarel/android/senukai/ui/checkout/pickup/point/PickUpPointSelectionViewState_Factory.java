/*
 * Provides PickUpPointSelectionViewState instances. Each get builds a new one, while create always
 * returns the same shared factory, built when InstanceHolder is first used.
 */
package com.raldarel.android.senukai.ui.checkout.pickup.point;

import javax.inject.Provider;

public final class PickUpPointSelectionViewState_Factory implements Provider<PickUpPointSelectionViewState> {

    public static PickUpPointSelectionViewState_Factory create() {
        return PickUpPointSelectionViewState_Factory.InstanceHolder.INSTANCE;
    }

    public static PickUpPointSelectionViewState newInstance() {
        return new PickUpPointSelectionViewState();
    }

    @Override
    public PickUpPointSelectionViewState get() {
        // A new object on every call, so any reuse of one view state comes from the Lazy that
        // wraps this provider.
        return newInstance();
    }

    public static final class InstanceHolder {

        public static final PickUpPointSelectionViewState_Factory INSTANCE = new PickUpPointSelectionViewState_Factory();

        private InstanceHolder() {
        }
    }
}
