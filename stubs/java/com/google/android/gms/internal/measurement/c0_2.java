// Stand-in for a message of the measurement SDK's protos (R8 name c0_2): a timestamp, a name and a
// value. No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

public final class c0_2 extends t0_2 {
  private static final c0_2 DEFAULT_INSTANCE = registerDefaultInstance(new c0_2());

  private Long timestamp;
  private String name;
  private Long value;

  private c0_2() {}

  /** getDefaultInstance(). */
  public static c0_2 C() {
    return DEFAULT_INSTANCE;
  }

  public static void D(c0_2 message, long timestamp) {
    message.timestamp = timestamp;
  }

  public static void E(c0_2 message, String name) {
    // A null name is stored as is and leaves the field unset; generated protobuf-lite setters
    // throw NullPointerException instead.
    message.name = name;
  }

  public static void H(c0_2 message, long value) {
    message.value = value;
  }
}
