// Stand-in for a message of the measurement SDK's protos (R8 name t_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class t_2 extends t0_2 {
  private static final t_2 DEFAULT_INSTANCE = registerDefaultInstance(new t_2());

  private t_2() {}

  /** getDefaultInstance(). */
  public static t_2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
