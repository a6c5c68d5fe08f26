// Stand-in for the measurement SDK's shaded protobuf-lite GeneratedMessageLite.Builder (R8 name s0_2).
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

import app.data.MessageTemplate;

public class s0_2<M extends t0_2, B extends s0_2<M, B>> extends j0_2 {
  /** The default instance of the message type. */
  public final M b;

  /** The message being built. */
  public M c;

  /** Set once c has been handed out; the next change works on a copy (see n()). */
  public boolean d;

  public s0_2(M defaultInstance) {
    this.b = defaultInstance;
    this.c = (M) defaultInstance.newMutableInstance();
    this.d = false;
  }

  /** copyOnWrite(): replaces c by a mutable copy of itself. */
  public void n() {
    M copy = (M) c.newMutableInstance();
    copy.mergeFrom(c);
    c = copy;
  }

  /** build(). */
  public final M j() {
    // The message is returned without protobuf-lite's isInitialized check, which throws
    // UninitializedMessageException. f() never makes c immutable either.
    return f();
  }

  @Override
  public final M f() {
    d = true;
    return c;
  }

  @Override
  public final B i(MessageTemplate other) {
    if (d) {
      n();
      d = false;
    }
    c.mergeFrom((t0_2) other);
    return (B) this;
  }
}
