/*
 * Builder subclass of s0_2 for e_2 messages, seeded with e_2.A().
 */
package app.data;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class EventBatchBuilder extends s0_2<e_2, EventBatchBuilder> {
  private EventBatchBuilder() {
    super(e_2.A());
  }

  /**
   * The k0_2 argument is ignored, so this matches the private constructor.
   */
  public EventBatchBuilder(k0_2 unused) {
    super(e_2.A());
  }
}
