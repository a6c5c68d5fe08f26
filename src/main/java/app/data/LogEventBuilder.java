/*
 * Builder for c0_2 messages whose setters write the timestamp, name and value through c0_2's
 * static setters on c, each returning this for chaining.
 */
package app.data;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.s0_2;

public final class LogEventBuilder extends s0_2<c0_2, LogEventBuilder> {
  private LogEventBuilder() {
    super(c0_2.C());
  }

  public final LogEventBuilder setTimestamp(long value) {
    // Every setter runs the same guard first: when d is set it calls n() and clears d, and only
    // then writes to c.
    if (d) {
      n();
      d = false;
    }
    c0_2.D(c, value);
    return this;
  }

  public final LogEventBuilder setName(String value) {
    if (d) {
      n();
      d = false;
    }
    c0_2.E(c, value);
    return this;
  }

  public final LogEventBuilder setValue(long value) {
    if (d) {
      n();
      d = false;
    }
    c0_2.H(c, value);
    return this;
  }

  public LogEventBuilder(k0_2 unused) {
    super(c0_2.C());
  }
}
