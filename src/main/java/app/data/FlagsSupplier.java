/*
 * Singleton that serves Flags through the raw FlagSupplier interface. It passes a wrapped
 * FlagsFactory to k0_2.d and returns that delegate's value typed as Object.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** A memoizing supplier of {@link Flags}. */
public final class FlagsSupplier implements FlagSupplier {
  public static final FlagsSupplier INSTANCE = new FlagsSupplier();

  public final FlagSupplier<Flags> delegate;

  public FlagsSupplier() {
    delegate = k0_2.d(new SupplierWrapper<>(new FlagsFactory()));
  }

  @Override
  public final Object get() {
    return delegate.get();
  }
}
