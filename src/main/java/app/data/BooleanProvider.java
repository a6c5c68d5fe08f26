/*
 * Always returns false from value, whatever state the program is in.
 */
package app.data;

/** The BooleanSupplier held by LazyValueSupplier. Its flag is not part of this copy, so it reports off. */
public final class BooleanProvider implements BooleanSupplier {
  @Override
  public final boolean value() {
    return false;
  }
}
