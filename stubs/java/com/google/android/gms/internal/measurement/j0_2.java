// Stand-in for the measurement SDK's shaded protobuf-lite AbstractMessageLite.Builder (R8 name j0_2).
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

import app.data.MessageTemplate;

public abstract class j0_2 {
  /** mergeFrom(MessageLite): merges the set fields of other into the message being built. */
  public abstract j0_2 i(MessageTemplate other);

  /** buildPartial(): the message built so far. */
  public abstract Object f();
}
