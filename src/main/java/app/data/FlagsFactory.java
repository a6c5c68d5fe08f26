package app.data;

/** The Flags held by FlagsSupplier. */
public final class FlagsFactory implements Flags {
}
