package app.data;

/** A source of message schemas. */
public interface SchemaFactoryBase {
}
