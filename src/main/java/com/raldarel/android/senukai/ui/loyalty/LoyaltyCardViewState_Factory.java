/*
 * Provider that returns a new LoyaltyCardViewState on each get. The factory itself is one shared
 * instance held in InstanceHolder, created when create() first touches that class.
 */
package com.raldarel.android.senukai.ui.loyalty;

import javax.inject.Provider;

public final class LoyaltyCardViewState_Factory implements Provider<LoyaltyCardViewState> {
	@Override
	public LoyaltyCardViewState get() {
		return newInstance();
	}

	public static LoyaltyCardViewState_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static LoyaltyCardViewState newInstance() {
		return new LoyaltyCardViewState();
	}

	public static final class InstanceHolder {
		public static final LoyaltyCardViewState_Factory INSTANCE = new LoyaltyCardViewState_Factory();

		private InstanceHolder() {
		}
	}
}
