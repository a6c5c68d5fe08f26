/*
 * Task that runs one of three remote measurement calls on an AppMeasurementHost, chosen through
 * kind by the constructor used. The Bundle constructor sets kind 0, which clears a conditional
 * user property. The BundleResponseHolder constructor sets kind 1, which requests conditional user
 * properties into that holder. The Activity constructor sets kind 2, which sets the current
 * screen. name, origin and payload are shared slots whose meaning depends on kind, and both a and
 * b switch on it.
 */
package app.data;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.d_2;

public final class ConditionalUserPropertyTask extends d_2 {
    public final int kind;
    public final String name;
    public final String origin;
    public final Object payload;
    public final AppMeasurementHost service;

    public ConditionalUserPropertyTask(AppMeasurementHost service, String name, String origin, Bundle bundle) {
        super(service, true);
        this.kind = 0;
        this.service = service;
        this.name = name;
        this.origin = origin;
        this.payload = bundle;
    }

    /**
     * The third argument is stored in origin, so for kind 1 origin carries this time value rather
     * than an origin.
     */
    public ConditionalUserPropertyTask(AppMeasurementHost service, String name, String time, BundleResponseHolder holder) {
        super(service, true);
        this.kind = 1;
        this.service = service;
        this.name = name;
        this.origin = time;
        this.payload = holder;
    }

    public ConditionalUserPropertyTask(AppMeasurementHost service, Activity activity, String screenName, String screenClass) {
        super(service, true);
        this.kind = 2;
        this.service = service;
        this.payload = activity;
        this.name = screenName;
        this.origin = screenClass;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0:
                service.remote.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                service.remote.getConditionalUserProperties(this.name, this.origin, (BundleResponseHolder) this.payload);
                return;
            // Kind 2 wraps the Activity with ObjectWrapper before the remote call and passes the
            // inherited field b as the last argument.
            default:
                service.remote.setCurrentScreen(
                        ObjectWrapper.wrap((Activity) this.payload), this.name, this.origin, this.b);
                return;
        }
    }

    @Override
    public void b() {
        // Only kind 1 has a holder; it is passed null through S0, and kinds 0 and 2 do nothing
        // here.
        switch (this.kind) {
            case 1:
                ((BundleResponseHolder) this.payload).S0(null);
                return;
            default:
                return;
        }
    }
}
