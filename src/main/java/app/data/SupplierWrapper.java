/*
 * get returns the constructor's object each time, null included, without creating anything.
 */
package app.data;

/** A supplier that always gives the same instance. */
public final class SupplierWrapper<T> implements FlagSupplier<T> {
  public final T instance;

  public SupplierWrapper(T instance) {
    this.instance = instance;
  }

  @Override
  public final T get() {
    return instance;
  }
}
