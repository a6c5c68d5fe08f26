// Stand-in for a message of the measurement SDK's protos (R8 name b0_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class b0_2 extends t0_2 {
  private static final b0_2 DEFAULT_INSTANCE = registerDefaultInstance(new b0_2());

  private b0_2() {}

  /** getDefaultInstance(). */
  public static b0_2 y() {
    return DEFAULT_INSTANCE;
  }
}
