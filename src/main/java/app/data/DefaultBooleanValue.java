/*
 * Always returns false from value and holds no state.
 */
package app.data;

/** The BooleanValue held by ValueHolder. Its flag is not part of this copy, so it reports off. */
public final class DefaultBooleanValue implements BooleanValue {
  @Override
  public final boolean value() {
    return false;
  }
}
