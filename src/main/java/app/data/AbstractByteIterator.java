package app.data;

import java.util.Iterator;

/** Iterator over bytes; {@link #nextByte()} returns the next byte without boxing. */
public abstract class AbstractByteIterator implements Iterator<Byte> {
  public abstract byte nextByte();

  @Override
  public final void remove() {
    // Iteration is read-only; removal is never supported.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Byte next() {
    // Boxes each byte. Call nextByte() directly in loops to avoid this.
    return nextByte();
  }
}
