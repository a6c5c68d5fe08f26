// Stand-in for the measurement SDK's shaded protobuf-lite SchemaUtil (R8 name y0_2). No registry serves
// play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

public final class y0_2 {
  /** The full runtime's GeneratedMessage class, or null when only the lite runtime is present. */
  public static final Class<?> a = generatedMessageClass();

  /** The full runtime's unknown-field schema for proto2, or null. */
  public static final Object b = unknownFieldSetSchema(false);

  /** The full runtime's unknown-field schema for proto3, or null. */
  public static final Object c = unknownFieldSetSchema(true);

  /** The lite runtime's unknown-field schema (over a1_2). */
  public static final Object d = new UnknownFieldSetLiteSchema();

  /** The lite unknown-field schema; none of its operations are called. */
  public static final class UnknownFieldSetLiteSchema {
  }

  private y0_2() {}

  private static Class<?> generatedMessageClass() {
    try {
      return Class.forName("com.google.protobuf.GeneratedMessage");
    } catch (Throwable e) {
      return null;
    }
  }

  private static Object unknownFieldSetSchema(boolean proto3) {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
      return clazz.getConstructor(boolean.class).newInstance(proto3);
    } catch (Throwable t) {
      return null;
    }
  }
}
