package app.data;

import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s0_2;

/**
 * {@code Builder} for {@link q_2} messages.
 */
public final class MessageBuilder
    extends s0_2<q_2, MessageBuilder> {
  /**
   * Both constructors pass q_2.A() to the superclass, so they build alike.
   */
  private MessageBuilder() {
    super(q_2.A());
  }

  // The argument only selects this constructor.
  public MessageBuilder(k0_2 unused) {
    super(q_2.A());
  }
}
