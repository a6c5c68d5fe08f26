/*
 * Caches one x0_2 schema per message class in a concurrent map and builds missing ones on demand.
 * getSchema asks the composite factory for the class's MessageInfo, then picks a w0_2 for message
 * sets or a v0_2.A schema otherwise, choosing lite or full parts by whether the class is
 * assignable to t0_2 and adding an extension schema only when getSyntax() is 1. The new schema is
 * published with putIfAbsent, so concurrent callers for one class get the same instance.
 */
package app.data;

import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Registry that holds the per-class schemas. */
public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, x0_2<?>> schemas = new ConcurrentHashMap<>();
  public final SchemaFactoryBase schemaFactory;

  private SchemaRegistry() {
    schemaFactory = new CompositeMessageInfoFactory();
  }

  @SuppressWarnings("unchecked")
  public final <T> x0_2<T> getSchema(Class<T> messageType) {
    Objects.requireNonNull(messageType, "messageType");
    x0_2 schema = schemas.get(messageType);

    if (schema == null) {
      // The cast holds because the private constructor is the only place schemaFactory is set.
      CompositeMessageInfoFactory factory = (CompositeMessageInfoFactory) schemaFactory;
      // Classes assignable to t0_2 skip this check; other classes must be assignable to y0_2.a
      // whenever that field is non-null.
      if (!t0_2.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = y0_2.a;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageInfo messageInfo = factory.factory.messageInfoFor(messageType);
      if (messageInfo.isMessageSet()) {
        if (t0_2.class.isAssignableFrom(messageType)) {
          schema = new w0_2<>(y0_2.d, ExtensionSchemas.LITE_SCHEMA, messageInfo.getDefaultInstance());
        } else {
          ProtoSchema<?> fullExtensionSchema = ExtensionSchemas.FULL_SCHEMA;
          // The full branches need ExtensionSchemas.FULL_SCHEMA; when it is null they throw
          // IllegalStateException instead of building a schema.
          if (fullExtensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = new w0_2<>(y0_2.b, fullExtensionSchema, messageInfo.getDefaultInstance());
        }
      } else if (t0_2.class.isAssignableFrom(messageType)) {
        if (messageInfo.getSyntax() == 1) {
          schema = v0_2.A(messageInfo, SchemaHolder.liteSchema, ListFieldSchema.LITE,
              y0_2.d, ExtensionSchemas.LITE_SCHEMA, MapFieldSchemas.LITE);
        } else {
          schema = v0_2.A(messageInfo, SchemaHolder.liteSchema, ListFieldSchema.LITE,
              y0_2.d, null, MapFieldSchemas.LITE);
        }
      } else if (messageInfo.getSyntax() == 1) {
        ProtoSchema<?> fullExtensionSchema = ExtensionSchemas.FULL_SCHEMA;
        if (fullExtensionSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema = v0_2.A(messageInfo, SchemaHolder.fullSchema, ListFieldSchema.FULL,
            y0_2.b, fullExtensionSchema, MapFieldSchemas.FULL);
      } else {
        schema = v0_2.A(messageInfo, SchemaHolder.fullSchema, ListFieldSchema.FULL,
            y0_2.c, null, MapFieldSchemas.FULL);
      }
      // If two threads miss at once, both build a schema, but only the first one stored is
      // returned to either.
      x0_2 existing = schemas.putIfAbsent(messageType, schema);
      if (existing != null) {
        // Another thread added a schema first; use that one.
        return existing;
      }
    }
    return schema;
  }
}
