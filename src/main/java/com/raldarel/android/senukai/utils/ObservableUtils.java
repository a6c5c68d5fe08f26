package com.raldarel.android.senukai.utils;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.ui.scanner.FunctionSwitch;

import rx.Observable;

public class ObservableUtils {

    /**
     * Subscribes only for side effects. Emitted items are dropped, errors go to
     * FunctionSwitch.ERROR_HANDLER, and the resulting subscription is passed to c.a.
     */
    public static <T> void handleSubscription(@NonNull Observable<T> o, @NonNull se.b_2 c) {
        c.a(o.subscribe(
                ObservableUtils::ignoreValue,
                FunctionSwitch.ERROR_HANDLER
        ));
    }

    // No-op handler for emitted items.
    private static <T> void ignoreValue(T ignored) {
    }
}
