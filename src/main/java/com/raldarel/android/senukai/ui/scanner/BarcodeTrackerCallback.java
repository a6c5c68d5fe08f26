/*
 * Adapts a BarcodeTracker to an RxJava Action1, so one class can serve as either the success or
 * the error callback for a scan of one barcode.
 */
package com.raldarel.android.senukai.ui.scanner;

import android.util.Pair;

import com.google.android.gms.vision.barcode.Barcode;
import rx.functions.Action1;

public final class BarcodeTrackerCallback implements Action1 {
    public BarcodeTrackerCallback(BarcodeTracker tracker, Barcode barcode, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.barcode = barcode;
    }

    @Override
    public final void call(Object value) {
        // Kind 0 casts the emitted value to a Pair and reports a result. Any other kind treats the
        // value as a Throwable, so the kind must match what the stream emits.
        switch (this.kind) {
            case 0 :
                tracker.onScanResult(barcode, (Pair) value);
                return;
            default :
                tracker.onScanError(barcode, (Throwable) value);
                return;
        }
    }

    public final int kind;
    public final BarcodeTracker tracker;
    public final Barcode barcode;
}
