/*
 * Singleton predicate that accepts an int exactly when p_2.zza returns non-null for it.
 */
package app.data;

import com.google.android.gms.internal.measurement.p_2;

public final class EnumVerifier implements IntPredicate {
  public static final IntPredicate INSTANCE = new EnumVerifier();

  @Override
  public final boolean test(int input) {
    return p_2.zza(input) != null;
  }

  private EnumVerifier() {}
}
