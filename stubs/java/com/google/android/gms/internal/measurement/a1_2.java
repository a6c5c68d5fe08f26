// Stand-in for the measurement SDK's shaded protobuf-lite UnknownFieldSetLite (R8 name a1_2).
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

public final class a1_2 {
  /** The number of unknown fields. */
  public int a;

  /** The wire tag of each unknown field. */
  public int[] b = new int[0];

  /** The value of each unknown field. */
  public Object[] c = new Object[0];
}
