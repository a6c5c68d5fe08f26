/*
 * Builder subclass of s0_2 for b0_2 messages, seeded with b0_2.y().
 */
package app.data;

import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class ApplicationBuilder extends s0_2<b0_2, ApplicationBuilder> {
  private ApplicationBuilder() {
    super(b0_2.y());
  }

  /**
   * The k0_2 argument is ignored, so this matches the private constructor.
   */
  public ApplicationBuilder(k0_2 unused) {
    super(b0_2.y());
  }
}
