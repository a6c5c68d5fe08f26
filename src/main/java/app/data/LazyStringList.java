/*
 * BackingStringList implements this: get decodes byte elements lazily, while getRaw returns the
 * stored form untouched.
 */
package app.data;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;

/** A list of strings that may hold some of them as bytes until they are read. */
public interface LazyStringList extends List {
  /** The element as stored: a String or the bytes of one. */
  Object getRaw(int index);

  void appendBytes(m0_2 element);

  List<?> getUnderlyingList();

  LazyStringList asUnmodifiable();
}
