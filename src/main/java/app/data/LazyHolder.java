/*
 * Supplies a shared BooleanFlagValue through INSTANCE, built from an AndroidIdDeleteFlag wrapped
 * in SupplierWrapper and passed through k0_2.d; get returns it as a raw Object.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class LazyHolder implements FlagSupplier {

    public static final LazyHolder INSTANCE = new LazyHolder();

    public final FlagSupplier<BooleanFlagValue> supplier;

    public LazyHolder() {
        supplier = k0_2.d(
                new SupplierWrapper<BooleanFlagValue>(new AndroidIdDeleteFlag()));
    }

    @Override
    public final Object get() {
        return supplier.get();
    }
}
