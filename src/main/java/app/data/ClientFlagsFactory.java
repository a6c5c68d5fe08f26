package app.data;

/** The ClientFlags held by ClientFlagsSupplier. */
public final class ClientFlagsFactory implements ClientFlags {
}
