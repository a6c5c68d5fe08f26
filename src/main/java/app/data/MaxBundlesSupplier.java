/*
 * Singleton that hands out a MaxBundlesFlag through the raw FlagSupplier interface. The flag is
 * wrapped and passed to k0_2.d once, and get forwards to that delegate.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class MaxBundlesSupplier implements FlagSupplier {
  public static final MaxBundlesSupplier INSTANCE = new MaxBundlesSupplier();
  public final FlagSupplier<LongFlag> delegate;

  public MaxBundlesSupplier() {
    delegate = k0_2.d(new SupplierWrapper<>(new MaxBundlesFlag()));
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
