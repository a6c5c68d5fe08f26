/*
 * get() forwards to a FlagSupplier that k0_2.d builds from a SupplierWrapper around a new
 * BooleanProvider; each instance, including the shared INSTANCE, builds its own chain.
 */
package app.data;

import com.google.android.gms.internal.measurement.k0_2;

public final class LazyValueSupplier implements FlagSupplier {

    public static final LazyValueSupplier INSTANCE = new LazyValueSupplier();
    public final FlagSupplier<BooleanSupplier> lazyInstance;

    public LazyValueSupplier() {
        this.lazyInstance = k0_2.d(new SupplierWrapper<>(new BooleanProvider()));
    }

    /**
     * Returns an instance of BooleanSupplier.
     */
    @Override
    public final Object get() {
        return this.lazyInstance.get();
    }
}
