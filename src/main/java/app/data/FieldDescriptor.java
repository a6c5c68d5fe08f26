package app.data;

import com.google.android.gms.internal.measurement.i1_2;

/**
 * Self-bounded type parameter: a descriptor compares only to descriptors of its type.
 */
public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
  /** @return The number of the field. */
  int getNumber();

  /** @return Is this field repeated? */
  boolean isRepeated();

  i1_2 getDefaultInstance();
}
