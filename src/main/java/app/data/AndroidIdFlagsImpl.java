package app.data;

/** The AndroidIdFlags held by ServiceSupplier. */
public final class AndroidIdFlagsImpl implements AndroidIdFlags {
}
