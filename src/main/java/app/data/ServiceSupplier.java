/*
 * Exposes one shared AndroidIdFlags, produced by an AndroidIdFlagsImpl wrapped in SupplierWrapper
 * and passed through k0_2.d; get delegates to that supplier, and unlike the sibling suppliers it
 * has no checkEnabled.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** Supplies the {@link AndroidIdFlags}. */
public final class ServiceSupplier implements FlagSupplier<AndroidIdFlags> {
  public static final ServiceSupplier INSTANCE = new ServiceSupplier();

  public final FlagSupplier<AndroidIdFlags> supplier =
       k0_2.d(
          new SupplierWrapper<>(new AndroidIdFlagsImpl()));

  @Override
  public final AndroidIdFlags get() {
    return supplier.get();
  }
}
