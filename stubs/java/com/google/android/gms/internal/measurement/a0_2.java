// Stand-in for a message of the measurement SDK's protos (R8 name a0_2): two repeated int64 fields.
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 extends t0_2 {
  private static final a0_2 DEFAULT_INSTANCE = registerDefaultInstance(new a0_2());

  private List<Long> values = new ArrayList<>();
  private List<Long> codes = new ArrayList<>();

  private a0_2() {}

  /** getDefaultInstance(). */
  public static a0_2 E() {
    return DEFAULT_INSTANCE;
  }

  public static void F(a0_2 message, Iterable<? extends Long> values) {
    for (Long value : values) {
      message.values.add(value);
    }
  }

  public static void G(a0_2 message) {
    message.values = new ArrayList<>();
  }

  public static void H(a0_2 message, Iterable<? extends Long> codes) {
    for (Long code : codes) {
      message.codes.add(code);
    }
  }

  public static void I(a0_2 message) {
    message.codes = new ArrayList<>();
  }

  public static void K(a0_2 message, int value) {
    message.values.add((long) value);
  }

  public static void M(a0_2 message, int code) {
    message.codes.add((long) code);
  }
}
