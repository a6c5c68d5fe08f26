package app.data;

/** The lite runtime's extension schema. */
public final class LiteExtensionSchema extends ProtoSchema<Object> {
}
