/*
 * Exposes one shared FeatureGate, produced by a SaferResourcesFlag wrapped in SupplierWrapper and
 * passed through k0_2.d; get delegates to that supplier.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** Supplies the {@link FeatureGate}. */
public final class SaferResourcesSupplier implements FlagSupplier<FeatureGate> {
  public static final SaferResourcesSupplier INSTANCE = new SaferResourcesSupplier();

  public final FlagSupplier<FeatureGate> supplier =
       k0_2.d(
          new SupplierWrapper<>(new SaferResourcesFlag()));

  public static boolean checkEnabled() {
    // checkEnabled always returns true; the isAllowed result is discarded, and
    // SaferResourcesFlag.isAllowed is itself always true.
    INSTANCE.get().isAllowed();
    return true;
  }

  @Override
  public final FeatureGate get() {
    return supplier.get();
  }
}
