// Stand-in for a message of the measurement SDK's protos (R8 name d0_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class d0_2 extends t0_2 {
  private static final d0_2 DEFAULT_INSTANCE = registerDefaultInstance(new d0_2());

  private d0_2() {}

  /** getDefaultInstance(). */
  public static d0_2 s() {
    return DEFAULT_INSTANCE;
  }
}
