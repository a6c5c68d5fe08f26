package app.data;

import java.util.List;
import java.util.RandomAccess;

/**
 * An interface extending {@code List} which also exposes the ability to make the list immutable via
 * {@link #makeImmutable()}.
 */
public interface ModifiableList<E> extends List<E>, RandomAccess {
  /** Returns a mutable copy of this list with the specified capacity. The list's size stays equal. */
  ModifiableList<E> mutableCopyWithCapacity(int capacity);

  /** Makes this list immutable. */
  void makeImmutable();

  /** Returns whether this list is mutable. */
  boolean isMutable();
}
