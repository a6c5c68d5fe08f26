/*
 * Wraps a byte array as an l0_2 whose visible length is limit, the size given at construction,
 * rather than the whole array.
 */
package app.data;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;

/**
 * A byte string over the first {@code size} bytes of an array.
 */
public final class BoundedByteArray extends l0_2 {
  public final int limit;

  public BoundedByteArray(byte[] bytes, int size) {
    super(bytes);
    m0_2.w(0, size, bytes.length);
    this.limit = size;
  }

  @Override
  public final byte e(int index) {
    // e checks both ends against limit rather than the array length: with a 10-byte array and size
    // 4, e(3) returns a byte and e(4) throws, though the array holds that index.
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(
          "Index < 0: " + index);
    }
    if (index >= limit) {
      throw new ArrayIndexOutOfBoundsException(
          "Index > length: " + index + ", " + limit);
    }
    return e[index];
  }

  @Override
  public final int x() {
    return 0;
  }

  @Override
  public final int i() {
    return limit;
  }

  /**
   * h does no bounds check of its own, unlike e.
   */
  @Override
  public final byte h(int index) {
    return e[index];
  }
}
