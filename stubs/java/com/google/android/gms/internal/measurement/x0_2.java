// Stand-in for the measurement SDK's shaded protobuf-lite Schema (R8 name x0_2). No registry serves
// play-services-measurement; nothing calls a schema's operations, so it declares none.
package com.google.android.gms.internal.measurement;

public interface x0_2<T> {
}
