// Stand-in for the measurement SDK's shaded protobuf-lite LiteralByteString (R8 name l0_2).
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

public class l0_2 extends m0_2 {
  /** The bytes; not copied. */
  public final byte[] e;

  public l0_2(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.e = bytes;
  }

  @Override
  public byte e(int index) {
    return e[index];
  }

  @Override
  public byte h(int index) {
    return e[index];
  }

  @Override
  public int i() {
    return e.length;
  }

  /** getOffsetIntoBytes(). */
  public int x() {
    return 0;
  }
}
