/*
 * A growable list of primitive booleans that keeps values in a raw array and boxes them only at
 * the List interface. size counts the live slots at the front of values, and any slots past it are
 * spare capacity. Mutators call ensureIsMutable before changing anything. add at an index, addAll,
 * remove and removeRange also bump modCount. The static block builds an empty instance and marks
 * it immutable without keeping a reference to it.
 */
package app.data;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractMutableList<Boolean>
    implements MarkerInterface, RandomAccess {
  /**
   * Backing array; only indices below size hold list elements.
   */
  public boolean[] values;
  public int size;

  static {
    new BooleanArrayList(new boolean[0], 0).isMutable = false;
  }

  public BooleanArrayList() {
    this(new boolean[10], 0);
  }

  public BooleanArrayList(boolean[] values, int size) {
    this.values = values;
    this.size = size;
  }

  @Override
  public final ModifiableList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(values, capacity), size);
  }

  @Override
  public final void add(int index, Boolean element) {
    boolean[] newValues;
    // Unboxing throws NullPointerException for a null element, before the mutability or bounds
    // checks run.
    boolean value = element;
    ensureIsMutable();
    // index may equal size, which inserts at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts right by one in place. Otherwise a new array of size*3/2+1
    // is allocated, so a full list of 10 grows to 16, and the elements are copied around the
    // insertion gap in two pieces.
    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Grow the backing array
      newValues = new boolean[size * 3 / 2 + 1];

      // Copy the first part directly
      System.arraycopy(values, 0, newValues, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(values, index, newValues, index + 1, size - index);
      values = newValues;
    }

    values[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final boolean addAll(Collection<? extends Boolean> collection) {
    ensureIsMutable();
    Charset charset = ByteUtils.UTF_8;
    Objects.requireNonNull(collection);

    // Other collections take the base class's element-by-element path; only another
    // BooleanArrayList gets the bulk array copy.
    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Headroom left before int overflow; for example, a size of Integer.MAX_VALUE - 3 can take at
    // most 3 more elements.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the new size with no spare slots, unlike the 3/2 growth used by add and
    // append.
    if (newSize > values.length) {
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final boolean add(Boolean value) {
    append(value);
    return true;
  }

  public final void append(boolean value) {
    ensureIsMutable();

    // Grows by half plus one when full: a default capacity of 10 becomes 16, and a zero-length
    // array becomes 1.
    if (size == values.length) {
      // Grow the backing array
      int length = size * 3 / 2 + 1;
      boolean[] newArray = new boolean[length];

      // Copy the values over
      System.arraycopy(values, 0, newArray, 0, size);
      values = newArray;
    }

    values[size++] = value;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final Boolean get(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public final int indexOf(Object element) {
    // null and non-Boolean arguments are never contained, so they yield -1.
    if (!(element instanceof java.lang.Boolean)) {
      return -1;
    }

    boolean unboxedElement = (java.lang.Boolean) element;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      if (values[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Boolean remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    boolean value = values[index];
    // Removing the last element needs no shift; the stale value past size is simply left in place.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final Boolean set(int index, Boolean element) {
    boolean value = element;
    ensureIsMutable();
    checkIndex(index);
    boolean previousValue = values[index];
    values[index] = value;
    return previousValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Against any other kind of list, equality falls back to the base class comparison.
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }

    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    boolean[] arr = other.values;
    for (int i = 0; i < size; i++) {
      if (values[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the elements with multiplier 31 starting from 1, as List.hashCode specifies, using
    // ByteUtils.hashBoolean for each element's int.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ByteUtils.hashBoolean(values[i]);
    }
    return result;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    // Only the order of the two indices is checked here; System.arraycopy throws if fromIndex is
    // negative or toIndex exceeds size.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final int size() {
    return size;
  }

  /**
   * Valid indices run from 0 to size - 1. get, set and remove use this check, while add(int, ...)
   * has its own check that also allows size.
   */
  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
