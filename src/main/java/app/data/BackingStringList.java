/*
 * Stores each element as a String or as an m0_2 value, and decodes an m0_2 only when get reads it.
 * The decoded String is then kept in its place, so later reads skip the work.
 */
package app.data;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** A LazyStringList over a plain list; bytes are decoded as UTF-8 when read. */
public class BackingStringList extends AbstractList implements LazyStringList, RandomAccess {
  public final List<Object> list = new ArrayList<>();

  @Override
  public Object get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return o;
    }
    m0_2 bytes = (m0_2) o;
    byte[] array = new byte[bytes.i()];
    for (int i = 0; i < array.length; i++) {
      array[i] = bytes.h(i);
    }
    String s = new String(array, ByteUtils.UTF_8);
    // The String replaces the m0_2 in the list, so from now on getRaw at this index returns a
    // String.
    list.set(index, s);
    return s;
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public void appendBytes(m0_2 element) {
    list.add(element);
    // Bumped so that this list's iterators can detect the change. getUnderlyingList is read-only,
    // so this is the only way to add.
    modCount++;
  }

  @Override
  public List<?> getUnderlyingList() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public LazyStringList asUnmodifiable() {
    return new UnmodifiableLazyStringList(this);
  }
}
