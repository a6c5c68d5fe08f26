// Stand-in for the measurement SDK's shaded protobuf-lite MessageSchema (R8 name v0_2). No registry
// serves play-services-measurement; it keeps the parts it is made of, whose operations nobody calls.
package com.google.android.gms.internal.measurement;

public final class v0_2<T> implements x0_2<T> {
  public final Object messageInfo;
  public final Object newInstanceSchema;
  public final Object listFieldSchema;
  public final Object unknownFieldSchema;
  public final Object extensionSchema;
  public final Object mapFieldSchema;

  private v0_2(Object messageInfo, Object newInstanceSchema, Object listFieldSchema,
      Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
    this.messageInfo = messageInfo;
    this.newInstanceSchema = newInstanceSchema;
    this.listFieldSchema = listFieldSchema;
    this.unknownFieldSchema = unknownFieldSchema;
    this.extensionSchema = extensionSchema;
    this.mapFieldSchema = mapFieldSchema;
  }

  /** newSchema(messageInfo, ...); extensionSchema is null for messages without extensions. */
  public static <T> v0_2<T> A(Object messageInfo, Object newInstanceSchema, Object listFieldSchema,
      Object unknownFieldSchema, Object extensionSchema, Object mapFieldSchema) {
    // The six objects are only stored; protobuf-lite's newSchema reads messageInfo to build the
    // field tables a schema works from.
    return new v0_2<>(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema,
        extensionSchema, mapFieldSchema);
  }
}
