// Stand-in for the measurement SDK's bundle-receiver binder stub (R8 name o1_2): the service hands a
// Bundle result back through it. No registry serves play-services-measurement; written from the
// callers in app.data.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public abstract class o1_2 extends Binder implements IInterface {
  /** Receives the result bundle (null when the call failed). */
  public abstract void S0(Bundle bundle);

  @Override
  public IBinder asBinder() {
    return this;
  }
}
