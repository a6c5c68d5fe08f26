/*
 * Builder subclass of s0_2 for d0_2 messages, seeded with d0_2.s().
 */
package app.data;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class ServiceInfoBuilder extends s0_2<d0_2, ServiceInfoBuilder> {
  private ServiceInfoBuilder() {
    super(d0_2.s());
  }

  /**
   * The k0_2 argument is ignored, so this matches the private constructor.
   */
  public ServiceInfoBuilder(k0_2 unused) {
    super(d0_2.s());
  }
}
