/*
 * Walks a context's wrapper chain to find the dagger activity that owns a view.
 */
package com.raldarel.android.senukai.base.view;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the dagger activity behind a view's context.
 */
public final class DaggerUtils {

    private DaggerUtils() {
    }

    /**
     * Unwraps context wrappers, such as theme wrappers, until a BaseDaggerActivity is found. Throws
     * when the chain ends without one.
     */
    public static BaseDaggerActivity getDaggerActivityFromContext(Context context) {
        // An activity is itself a ContextWrapper, so it is tested inside the loop; a base context
        // that is no wrapper ends the walk. Example: a theme wrapper around the activity is
        // unwrapped once, then the activity matches.
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseDaggerActivity) {
                return (BaseDaggerActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("Layout must be placed in DaggerActivity!");
    }
}
