/*
 * Exposes one process-wide ActiveFlags through INSTANCE: a DefaultActiveFlags wrapped in
 * SupplierWrapper and passed through k0_2.d, whose result answers every get.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class ConfigHolder implements FlagSupplier<ActiveFlags> {
  public static final ConfigHolder INSTANCE = new ConfigHolder();

  public final FlagSupplier<ActiveFlags> supplier;

  public ConfigHolder() {
    supplier = k0_2.d(new SupplierWrapper<ActiveFlags>(
            new DefaultActiveFlags()));
  }

  /**
   * isAllowed is called only for its effect, and the method always returns true.
   */
  public static boolean checkConfig() {
    INSTANCE.get().isAllowed();
    return true;
  }

  @Override
  public final ActiveFlags get() {
    return supplier.get();
  }
}
