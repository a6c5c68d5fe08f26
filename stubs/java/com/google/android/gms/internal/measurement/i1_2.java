// Stand-in for a type of the measurement SDK's shaded protobuf-lite runtime (R8 name i1_2), used as
// the default-instance type of a field descriptor. No registry serves play-services-measurement.
package com.google.android.gms.internal.measurement;

public interface i1_2 {
}
