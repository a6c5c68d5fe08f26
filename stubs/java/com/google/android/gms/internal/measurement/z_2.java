// Stand-in for a message of the measurement SDK's protos (R8 name z_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class z_2 extends t0_2 {
  private static final z_2 DEFAULT_INSTANCE = registerDefaultInstance(new z_2());

  private z_2() {}

  /** getDefaultInstance(). */
  public static z_2 s() {
    return DEFAULT_INSTANCE;
  }
}
