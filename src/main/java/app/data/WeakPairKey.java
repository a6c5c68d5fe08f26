/*
 * The hash is the referent's identity hash, taken at construction so it stays fixed after the
 * referent is collected. Equality also needs both referents to be the same object.
 */
package app.data;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak key that equals another key of the same referent, compared by identity. */
public final class WeakPairKey extends WeakReference<Throwable> {
  private final int hash;

  public WeakPairKey(Throwable referent, ReferenceQueue<Throwable> queue) {
    super(referent, queue);
    if (referent == null) {
      throw new NullPointerException("The referent cannot be null");
    }
    this.hash = System.identityHashCode(referent);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    WeakPairKey other = (WeakPairKey) obj;
    // Once both referents are cleared, get() returns null for each, so two cleared keys with equal
    // hashes compare equal.
    return this.hash == other.hash && this.get() == other.get();
  }
}
