/*
 * Dagger factory for ConfirmationViewState. create returns one shared factory held in a holder
 * class that is initialized on first use, while get and newInstance build a new view state on
 * every call.
 */
package com.raldarel.android.senukai.ui.checkout.summary;

import javax.inject.Provider;

public final class ConfirmationViewState_Factory implements Provider {

    public static ConfirmationViewState_Factory create() {
        return InstanceHolder.instance;
    }

    public static ConfirmationViewState newInstance() {
        return new ConfirmationViewState();
    }

    @Override
    public ConfirmationViewState get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ConfirmationViewState_Factory instance = new ConfirmationViewState_Factory();

        private InstanceHolder() {
        }
    }
}
