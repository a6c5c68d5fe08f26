// Stand-in for protobuf-lite's read-only list iterator of UnmodifiableLazyStringList, which
// app.data.UnmodifiableLazyStringList imports under this made-up name; served by no registry.
package helpers;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Reads the list with get at the cursor index on each step, unlike protobuf-lite's iterator, which
 * wraps the list's own listIterator.
 */
public final class PositionedListIterator implements ListIterator {
  private final List list;
  private int index;

  public PositionedListIterator(List list, int index) {
    if (index < 0 || index > list.size()) {
      throw new IndexOutOfBoundsException("Index: " + index);
    }
    this.list = list;
    this.index = index;
  }

  @Override
  public boolean hasNext() {
    return index < list.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }

  @Override
  public boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return list.get(--index);
  }

  @Override
  public int nextIndex() {
    return index;
  }

  @Override
  public int previousIndex() {
    return index - 1;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void set(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(Object o) {
    throw new UnsupportedOperationException();
  }
}
