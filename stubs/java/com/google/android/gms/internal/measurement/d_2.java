// Stand-in for the measurement SDK's task base class (R8 name d_2): a Runnable posted on the host's
// executor that makes one call to the measurement service. No registry serves
// play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

import app.data.AppMeasurementHost;

public abstract class d_2 implements Runnable {
  /** Wall-clock time when the task was made. */
  public final long b;

  /** Elapsed realtime when the task was made. */
  public final long c;

  /** Whether a failure of this task is reported as lost data. */
  public final boolean e;

  public d_2(AppMeasurementHost host, boolean reportFailure) {
    this.b = host.clock.currentTimeMillis();
    this.c = host.clock.elapsedRealtime();
    this.e = reportFailure;
  }

  /** The service call. */
  public abstract void a() throws RemoteException;

  /** Runs when the call failed. */
  public void b() {
  }

  @Override
  public final void run() {
    try {
      a();
    } catch (Exception e) {
      if (this.e) {
        Log.w("FA", "Error with data collection. Data lost.", e);
      }
      b();
    }
  }
}
