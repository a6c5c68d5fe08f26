package app.data;

/** The flags held by ServiceSupplier; no member of them is read. */
public interface AndroidIdFlags {
}
