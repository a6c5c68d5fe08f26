/*
 * Asks ARCore whether augmented reality is supported and reports the answer once through a
 * callback, polling on the handler while ARCore is still checking.
 */
package com.raldarel.android.senukai.utils;

import android.content.Context;
import android.os.Handler;

import com.google.ar.core.ArCoreApk;
import com.raldarel.android.senukai.base.view.BaseAvailabilityChecker;

public class ARUtils {

    private ARUtils() {}

    public static void isARAvailable(
      BaseAvailabilityChecker.AvailabilityCallback callback, Context context, Handler handler
    ) {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(context);
        // While the result is transient the call reposts itself every 200 ms, so only a final
        // result ever reaches the callback.
        if (availability.isTransient()) {
            // Continue to query availability at 5Hz while compatibility is checked in the background.
            handler.postDelayed(() -> isARAvailable(callback, context, handler), 200);
        } else {
            callback.onCheck(availability.isSupported());
        }
    }
}
