package app.data;

/** Holds the lite extension schema and, when it can be loaded, the full one. */
public final class ExtensionSchemas {

  public static final ProtoSchema<?> LITE_SCHEMA = new LiteExtensionSchema();

  /** The full schema, or {@code null} when it cannot be loaded. */
  public static final ProtoSchema<?> FULL_SCHEMA = loadSchemaForFullRuntime();

  /**
   * Any exception, including a missing class, yields null, so FULL_SCHEMA must be null-checked
   * before use.
   */
  private static ProtoSchema<?> loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName(
          "com.google.protobuf.ExtensionSchemaFull");
      return (ProtoSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
