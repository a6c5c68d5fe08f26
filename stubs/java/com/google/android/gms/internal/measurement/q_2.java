// Stand-in for a message of the measurement SDK's protos (R8 name q_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class q_2 extends t0_2 {
  private static final q_2 DEFAULT_INSTANCE = registerDefaultInstance(new q_2());

  private q_2() {}

  /** getDefaultInstance(). */
  public static q_2 A() {
    return DEFAULT_INSTANCE;
  }
}
