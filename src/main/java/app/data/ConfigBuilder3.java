/*
 * Specializes s0_2 with f_2 and its own type, and adds nothing beyond two constructors.
 */
package app.data;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

/**
 * Both constructors start from f_2.F(); the k0_2 argument is ignored.
 */
public final class ConfigBuilder3 extends s0_2<f_2, ConfigBuilder3> {
  private ConfigBuilder3() {
    super(f_2.F());
  }

  /**
   * The argument serves only to select this overload.
   */
  public ConfigBuilder3(k0_2 unused) {
    super(f_2.F());
  }
}
