package app.data;

/** The flags held by ClientFlagsSupplier; no member of them is read. */
public interface ClientFlags {
}
