/*
 * Supplies BankLinkSelectionViewState objects through a raw Provider. create returns one shared
 * factory held by a holder class that initializes on first access, and every get builds a new view
 * state.
 */
package com.raldarel.android.senukai.ui.checkout.payment;

import javax.inject.Provider;

public final class BankLinkSelectionViewState_Factory
        implements Provider {

    public static BankLinkSelectionViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BankLinkSelectionViewState newInstance() {
        return new BankLinkSelectionViewState();
    }

    @Override
    public BankLinkSelectionViewState get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final BankLinkSelectionViewState_Factory INSTANCE =
                new BankLinkSelectionViewState_Factory();

        private InstanceHolder() {}
    }
}
