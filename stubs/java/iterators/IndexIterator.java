// Stand-in for protobuf-lite's read-only iterator of UnmodifiableLazyStringList, which
// app.data.UnmodifiableLazyStringList imports under this made-up name; served by no registry.
package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexIterator<T> implements Iterator<T> {
  private final List<T> list;
  private int index;

  public IndexIterator(List<T> list) {
    this.list = list;
  }

  @Override
  public boolean hasNext() {
    return index < list.size();
  }

  @Override
  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
