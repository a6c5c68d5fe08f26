package com.raldarel.android.senukai.utils;

import androidx.annotation.NonNull;

import com.raldarel.android.senukai.ui.scanner.FunctionSwitch;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ObservableUtils {

    /**
     * Subscribes only for side effects. Emitted items are dropped, errors go to
     * FunctionSwitch.errorLogger, and the resulting subscription is added to subscriptions.
     */
    public static <T> void handleSubscription(@NonNull Observable<T> observable, @NonNull CompositeSubscription subscriptions) {
        subscriptions.add(observable.subscribe(
                ObservableUtils::ignoreValue,
                FunctionSwitch.errorLogger
        ));
    }

    // No-op handler for emitted items.
    public static <T> void ignoreValue(T ignored) {
    }
}
