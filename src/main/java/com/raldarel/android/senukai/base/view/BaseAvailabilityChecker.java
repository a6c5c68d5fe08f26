/*
 * The result comes back through AvailabilityCallback.onCheck instead of as a return value.
 */
package com.raldarel.android.senukai.base.view;

/**
 * Tells whether augmented reality can be used on this device.
 */
public interface BaseAvailabilityChecker {

    void isARAvailable(AvailabilityCallback callback);

    interface AvailabilityCallback {

        void onCheck(boolean available);
    }
}
