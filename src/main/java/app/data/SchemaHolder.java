package app.data;

public final class SchemaHolder {

  /**
   * Schema of the full runtime, loaded by reflection; null when it cannot be created.
   */
  public static final InstanceSchema fullSchema;

  public static final InstanceSchema liteSchema;

  static {
    // Stays null when the class is absent or cannot be built, so fullSchema must be checked before
    // use.
    InstanceSchema schema = null;
    try {
      schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor()
          .newInstance();
    } catch (Exception e) {
      // The full runtime is not available.
    }
    fullSchema = schema;
    // The lite schema is always created.
    liteSchema = new InstanceSchema();
  }
}
