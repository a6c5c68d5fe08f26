package app.data;

/** The flags held by FlagsSupplier; no member of them is read. */
public interface Flags {
}
