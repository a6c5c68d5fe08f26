// Stand-in for the measurement SDK's shaded protobuf-lite MessageSetSchema (R8 name w0_2). No registry
// serves play-services-measurement; it keeps the parts it is made of, whose operations nobody calls.
package com.google.android.gms.internal.measurement;

public final class w0_2<T> implements x0_2<T> {
  public final Object unknownFieldSchema;
  public final Object extensionSchema;
  public final Object defaultInstance;

  public w0_2(Object unknownFieldSchema, Object extensionSchema, Object defaultInstance) {
    // The arguments are only stored; protobuf-lite's constructor also asks
    // extensionSchema.hasExtensions(defaultInstance).
    this.unknownFieldSchema = unknownFieldSchema;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }
}
