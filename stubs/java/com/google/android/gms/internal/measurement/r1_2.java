// Stand-in for the measurement SDK's event-handler binder stub (R8 name r1_2): the service reports
// logged events through it. No registry serves play-services-measurement; written from the callers
// in app.data.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class r1_2 extends Binder implements IInterface {
  /** onEvent(origin, name, params, timestampInMillis). */
  public abstract void J(String origin, String name, Bundle params, long timestamp);

  /** id(): identifies the listener behind this handler. */
  public abstract int c();

  @Override
  public IBinder asBinder() {
    return this;
  }
}
