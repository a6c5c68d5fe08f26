// Stand-in for a message of the measurement SDK's protos (R8 name g_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class g_2 extends t0_2 {
  private static final g_2 DEFAULT_INSTANCE = registerDefaultInstance(new g_2());

  private g_2() {}

  /** getDefaultInstance(). */
  public static g_2 B() {
    return DEFAULT_INSTANCE;
  }
}
