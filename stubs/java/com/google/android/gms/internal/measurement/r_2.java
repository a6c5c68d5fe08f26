// Stand-in for a message of the measurement SDK's protos (R8 name r_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class r_2 extends t0_2 {
  private static final r_2 DEFAULT_INSTANCE = registerDefaultInstance(new r_2());

  private r_2() {}

  /** getDefaultInstance(). */
  public static r_2 x() {
    return DEFAULT_INSTANCE;
  }
}
