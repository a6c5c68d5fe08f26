package app.data;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s0_2;

/**
 * {@code Builder} for {@link r_2} events.
 */
public final class EventBuilder
    extends s0_2<r_2, EventBuilder> {
  /**
   * Both constructors pass r_2.x() to the superclass, so they build alike.
   */
  private EventBuilder() {
    super(r_2.x());
  }

  // The argument only selects this constructor.
  public EventBuilder(k0_2 unused) {
    super(r_2.x());
  }
}
