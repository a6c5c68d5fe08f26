package app.data;

/**
 * One abstract method, so a lambda or method reference can implement it.
 */
public interface Supplier<V> {
  /** Returns an instance of the appropriate type. The returned object may or may not be a new instance, * depending on the implementation. */
  V get();
}
