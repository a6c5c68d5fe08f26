// Stand-in for the measurement SDK's shaded protobuf-lite ByteString (R8 name m0_2).
// No registry serves play-services-measurement; written from the callers in app.data.
package com.google.android.gms.internal.measurement;

public abstract class m0_2 {
  /** The empty byte string. */
  public static final m0_2 c = new l0_2(new byte[0]);

  /** byteAt(index), with a bounds check. */
  public abstract byte e(int index);

  /** internalByteAt(index), without a bounds check. */
  public abstract byte h(int index);

  /** size(). */
  public abstract int i();

  /**
   * checkRange: checks 0 <= start <= end <= size and returns end - start.
   */
  public static int w(int startIndex, int endIndex, int size) {
    int length = endIndex - startIndex;
    if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
      if (startIndex < 0) {
        throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
      }
      if (endIndex < startIndex) {
        throw new IndexOutOfBoundsException(
            "Beginning index larger than ending index: " + startIndex + ", " + endIndex);
      }
      throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
    }
    return length;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof m0_2)) {
      return false;
    }
    m0_2 that = (m0_2) other;
    if (i() != that.i()) {
      return false;
    }
    for (int index = 0; index < i(); index++) {
      if (h(index) != that.h(index)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is recomputed on every call, whereas protobuf-lite's ByteString caches it. The
    // value is the same: start from the size, then h*31 plus each byte, with 0 mapped to 1. For
    // example, bytes {1} give 1*31+1 = 32.
    int h = i();
    for (int index = 0; index < i(); index++) {
      h = h * 31 + h(index);
    }
    return h == 0 ? 1 : h;
  }
}
