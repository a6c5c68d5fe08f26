/*
 * Supplies fresh, empty CourierDeliveryViewState objects through the Provider interface. The
 * factory itself is one shared instance, created the first time InstanceHolder is touched.
 */
package com.raldarel.android.senukai.ui.checkout.shipping;

import javax.inject.Provider;

public final class CourierDeliveryViewState_Factory implements
		Provider<CourierDeliveryViewState> {

	@Override
	public CourierDeliveryViewState get() {
		return newInstance();
	}

	public static CourierDeliveryViewState_Factory create() {
		return InstanceHolder.instance;
	}

	public static CourierDeliveryViewState newInstance() {
		return new CourierDeliveryViewState();
	}

	public static final class InstanceHolder {
		public static final CourierDeliveryViewState_Factory instance = new CourierDeliveryViewState_Factory();

		private InstanceHolder() {
		}
	}
}
