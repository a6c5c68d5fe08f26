// Stand-in for a message of the measurement SDK's protos (R8 name e_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class e_2 extends t0_2 {
  private static final e_2 DEFAULT_INSTANCE = registerDefaultInstance(new e_2());

  private e_2() {}

  /** getDefaultInstance(). */
  public static e_2 A() {
    return DEFAULT_INSTANCE;
  }
}
