/*
 * Holds one process-wide FlagProvider behind INSTANCE: a DefaultFlagProvider wrapped in
 * SupplierWrapper and passed through k0_2.d, whose result answers each get.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class FlagHolder implements FlagSupplier<FlagProvider> {
  public static final FlagHolder INSTANCE = new FlagHolder();

  public final FlagSupplier<FlagProvider> supplier;

  public FlagHolder() {
    supplier = k0_2.d(
        new SupplierWrapper<FlagProvider>(
            new DefaultFlagProvider()));
  }

  /**
   * value() is read only for its effect; the result is discarded and true is always returned.
   */
  public static boolean checkFlags() {
    INSTANCE.get().value();
    return true;
  }

  @Override
  public final FlagProvider get() {
    return supplier.get();
  }
}
