/*
 * Exposes one shared ExtendedFlags, produced by a FeatureFlagsImpl wrapped in SupplierWrapper and
 * passed through k0_2.d; get delegates to that supplier.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** Supplies the {@link ExtendedFlags}. */
public final class ExperimentSupplier implements FlagSupplier<ExtendedFlags> {
  public static final ExperimentSupplier INSTANCE = new ExperimentSupplier();

  public final FlagSupplier<ExtendedFlags> supplier =
       k0_2.d(
          new SupplierWrapper<>(new FeatureFlagsImpl()));

  public static boolean checkEnabled() {
    // checkEnabled always returns true; the isSafe result is discarded, so only the effects of get
    // and isSafe remain.
    INSTANCE.get().isSafe();
    return true;
  }

  @Override
  public final ExtendedFlags get() {
    return supplier.get();
  }
}
