/*
 * Adapts an EventListener to the r1_2 callback type: J passes origin, name, params and timestamp
 * unchanged to onEvent, and c returns the listener's identity hash, so two bridges around one
 * listener report equal values.
 */
package app.data;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.r1_2;

import events.EventListener;

public final class ListenerBridge extends r1_2 {

    public final EventListener listener;

    public ListenerBridge(EventListener eventListener) {
        this.listener = eventListener;
    }

    @Override
    public final void J(String origin, String name, Bundle params, long timestampInMillis) {
        this.listener.onEvent(origin, name, params, timestampInMillis);
    }

    @Override
    public final int c() {
        return System.identityHashCode(this.listener);
    }
}
