/*
 * Walks the bytes of an m0_2 from index 0 up to the length read once from i() at construction,
 * fetching each byte with h().
 */
package app.data;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.NoSuchElementException;

public final class ByteIterator extends AbstractByteIterator {
  public final m0_2 bytes;
  public int position = 0;
  public final int limit;

  public ByteIterator(final m0_2 bytes) {
    this.bytes = bytes;
    this.limit = bytes.i();
  }

  @Override
  public final boolean hasNext() {
    return position < limit;
  }

  @Override
  public final byte nextByte() {
    int currentPos = position;
    // Past the end it throws instead of returning a sentinel value, as iterator contracts require.
    if (currentPos >= limit) {
      throw new NoSuchElementException();
    }
    position = currentPos + 1;
    return bytes.h(currentPos);
  }
}
