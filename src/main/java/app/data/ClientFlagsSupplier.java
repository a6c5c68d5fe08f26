/*
 * Process-wide singleton that supplies ClientFlags. The constructor wraps a ClientFlagsFactory in
 * a SupplierWrapper and passes it to k0_2.d, and each get forwards to that result.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class ClientFlagsSupplier implements FlagSupplier<ClientFlags> {
  public static final ClientFlagsSupplier INSTANCE = new ClientFlagsSupplier();

  public final FlagSupplier<ClientFlags> delegate;

  public ClientFlagsSupplier() {
    delegate = k0_2.d(new SupplierWrapper<>(new ClientFlagsFactory()));
  }

  @Override
  public final ClientFlags get() {
    return delegate.get();
  }
}
