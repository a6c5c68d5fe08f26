/*
 * A single shared IntPredicate that accepts a value exactly when y_2.zza returns non-null for it.
 */
package app.data;

import com.google.android.gms.internal.measurement.y_2;

public final class ConstantPredicate implements IntPredicate {
    public static final IntPredicate INSTANCE = new ConstantPredicate();

    private ConstantPredicate() {}

    @Override
    public final boolean test(int value) {
        return (y_2.zza(value) != null);
    }
}
