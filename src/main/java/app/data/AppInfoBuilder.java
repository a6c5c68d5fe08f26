/*
 * Builder subclass of s0_2 for g_2 messages, seeded with g_2.B().
 */
package app.data;

import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class AppInfoBuilder extends s0_2<g_2, AppInfoBuilder> {
  private AppInfoBuilder() {
    super(g_2.B());
  }

  /**
   * The k0_2 argument is ignored, so this matches the private constructor.
   */
  public AppInfoBuilder(k0_2 unused) {
    super(g_2.B());
  }
}
