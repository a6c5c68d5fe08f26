/*
 * Task that sends one user-id or ad-unit call to the remote measurement service of an
 * AppMeasurementHost, selected by the requestCode stored as kind.
 */
package app.data;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.d_2;

public final class UserIdTask extends d_2 {
    public final int kind;
    public final AppMeasurementHost service;
    public final String userId;

    public UserIdTask(AppMeasurementHost service, String userId, int requestCode) {
        super(service, true);
        this.kind = requestCode;
        // All branches assign the same fields, so requestCode matters only through kind.
        if (requestCode != 1) {
            if (requestCode != 2) {
                this.service = service;
                this.userId = userId;
                return;
            }
            this.service = service;
            this.userId = userId;
            return;
        }
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.kind) {
            case 0:
                service.remote.setUserId(userId, this.b);
                return;
            case 1:
                service.remote.beginAdUnitExposure(userId, this.c);
                return;
            // Any kind other than 0 or 1 ends the ad unit exposure. Kinds 1 and above pass the
            // inherited field c, while kind 0 passes b.
            default:
                service.remote.endAdUnitExposure(userId, this.c);
                return;
        }
    }
}
