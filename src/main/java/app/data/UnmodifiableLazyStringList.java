/*
 * Read-only view over a LazyStringList. Reads pass through to the delegate, appendBytes throws,
 * and AbstractList's default add, set and remove reject changes.
 */
package app.data;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** An unmodifiable wrapper of a {@link LazyStringList}. */
public final class UnmodifiableLazyStringList extends AbstractList
    implements RandomAccess, LazyStringList {

  public final LazyStringList delegate;

  public UnmodifiableLazyStringList(LazyStringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get(int index) {
    // Requires the delegate to be a BackingStringList; otherwise the cast throws
    // ClassCastException.
    return ((BackingStringList) delegate).get(index);
  }

  @Override
  public final Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final Iterator<String> iterator() {
    // Both iterators walk this view rather than the delegate, so elements come through get above.
    return new iterators.IndexIterator<>(this);
  }

  @Override
  public final ListIterator<String> listIterator(int index) {
    return new helpers.PositionedListIterator(this, index);
  }

  @Override
  public final void appendBytes(m0_2 element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List<?> getUnderlyingList() {
    // Returns the delegate's underlying list as it is, without wrapping it in this view.
    return delegate.getUnderlyingList();
  }

  @Override
  public final LazyStringList asUnmodifiable() {
    return this;
  }
}
