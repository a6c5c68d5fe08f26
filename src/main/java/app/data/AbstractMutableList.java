/*
 * Holds one flag that starts true and is cleared by makeImmutable. Subclasses call ensureIsMutable
 * before each change, so once the list is frozen every change throws.
 */
package app.data;

import java.util.AbstractList;

/** Base of the array-backed lists: a list that can be made immutable. */
public abstract class AbstractMutableList<E> extends AbstractList<E> implements ModifiableList<E> {
  /** Whether the list may still be changed. */
  public boolean isMutable = true;

  @Override
  public final void makeImmutable() {
    // One-way: no method of this class sets the flag back to true.
    isMutable = false;
  }

  @Override
  public final boolean isMutable() {
    return isMutable;
  }

  /** Throws UnsupportedOperationException once the list is immutable. */
  public final void ensureIsMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }
}
