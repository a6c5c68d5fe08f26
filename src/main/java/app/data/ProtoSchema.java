package app.data;

/** The extension schema of a runtime; nothing calls its operations. */
public abstract class ProtoSchema<T> {
}
