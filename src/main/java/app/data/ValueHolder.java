/*
 * Holds a shared BooleanValue behind INSTANCE: a DefaultBooleanValue in SupplierWrapper passed
 * through k0_2.d, with get returning it untyped.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class ValueHolder implements FlagSupplier {
  public static final ValueHolder INSTANCE = new ValueHolder();

  public final FlagSupplier<BooleanValue> supplier;

  public ValueHolder() {
    supplier = k0_2.d(
        new SupplierWrapper<BooleanValue>(
            new DefaultBooleanValue()));
  }

  @Override
  public final Object get() {
    return supplier.get();
  }
}
