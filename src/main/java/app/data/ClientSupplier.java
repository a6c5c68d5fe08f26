/*
 * Exposes one shared ClientFlagsResult, produced by a ClientFlagsImpl wrapped in SupplierWrapper
 * and passed through k0_2.d; get delegates to that supplier.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** Supplies the {@link ClientFlagsResult}. */
public final class ClientSupplier implements FlagSupplier<ClientFlagsResult> {
  public static final ClientSupplier INSTANCE = new ClientSupplier();

  public final FlagSupplier<ClientFlagsResult> supplier =
       k0_2.d(
          new SupplierWrapper<>(new ClientFlagsImpl()));

  public static boolean checkEnabled() {
    // checkEnabled always returns true; the isAllowed result is discarded, so only the effects of
    // get and isAllowed remain.
    INSTANCE.get().isAllowed();
    return true;
  }

  @Override
  public final ClientFlagsResult get() {
    return supplier.get();
  }
}
