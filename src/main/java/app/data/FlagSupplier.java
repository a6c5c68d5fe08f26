package app.data;

/** A Supplier of a flag holder. */
public interface FlagSupplier<T> extends Supplier<T> {
}
