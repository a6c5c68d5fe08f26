/*
 * Task that makes one call on the remote measurement service of an AppMeasurementHost, and the
 * constructor used decides which call. The Bundle constructor sets kind 0, which sends
 * setConditionalUserProperty with the inherited field b. The listener constructor sets kind 1,
 * which registers a measurement event listener. payload holds whichever argument was given, and a
 * casts it back according to kind.
 */
package app.data;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.d_2;

public final class ConditionalPropertyTask extends d_2 {
    public final int kind;
    public final Object payload;
    public final AppMeasurementHost service;

    public ConditionalPropertyTask(AppMeasurementHost service, Bundle bundle) {
        super(service, true);
        this.kind = 0;
        this.service = service;
        this.payload = bundle;
    }

    public ConditionalPropertyTask(AppMeasurementHost service, ListenerBridge listener) {
        super(service, true);
        this.kind = 1;
        this.service = service;
        this.payload = listener;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0:
                service.remote.setConditionalUserProperty((Bundle) this.payload, this.b);
                return;
            default:
                service.remote.registerOnMeasurementEventListener((ListenerBridge) this.payload);
                return;
        }
    }
}
