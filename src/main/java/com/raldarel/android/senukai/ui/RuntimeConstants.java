/*
 * Converts one dp to pixels on each construction and keeps the result in a static field, so every
 * instance reports the value from the last context given.
 */
package com.raldarel.android.senukai.ui;

import android.content.Context;
import android.util.TypedValue;

/**
 * Display values that depend on the device. Building one fills the shared values from the
 * context's display metrics.
 */
public class RuntimeConstants {

    /**
     * Zero until the first instance is built.
     */
    private static int oneDP;

    public RuntimeConstants(Context context) {
        // Rounded to the nearest pixel, so a density of 1.5 (240 dpi) gives 2.
        oneDP = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * One density-independent pixel in whole pixels, e.g. 3 on a 480 dpi screen.
     */
    public int getOneDP() {
        return oneDP;
    }
}
