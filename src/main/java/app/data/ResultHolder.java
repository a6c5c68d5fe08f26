/*
 * Wraps one value that may be null. isReady tells whether it is present, and getValue returns it
 * or throws IllegalStateException when it is absent.
 */
package app.data;

/** A value that may be absent. */
public final class ResultHolder<T> {
  private final T value;

  /** A null value makes an absent holder. */
  public ResultHolder(T value) {
    this.value = value;
  }

  public final boolean isReady() {
    return value != null;
  }

  public final T getValue() {
    if (value == null) {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
    return value;
  }
}
