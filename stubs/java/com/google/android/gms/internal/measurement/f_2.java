// Stand-in for a message of the measurement SDK's protos (R8 name f_2). No registry serves
// play-services-measurement; the fields of this message are not known, so it declares none.
package com.google.android.gms.internal.measurement;

public final class f_2 extends t0_2 {
  private static final f_2 DEFAULT_INSTANCE = registerDefaultInstance(new f_2());

  private f_2() {}

  /** getDefaultInstance(). */
  public static f_2 F() {
    return DEFAULT_INSTANCE;
  }
}
