package app.data;

import java.util.Arrays;
import java.util.RandomAccess;

/** Array-backed implementation of a mutable list. */
public final class MutableArrayList<E> extends AbstractMutableList<E> implements RandomAccess {
  public static final MutableArrayList<Object> EMPTY_LIST = new MutableArrayList<Object>(new Object[0], 0);
  static {
    // The shared empty list is immutable.
    EMPTY_LIST.isMutable = false;
  }

  /**
   * The backing store for the list. Its first {@link #size} elements are in use.
   */
  public E[] array;

  /** The size of the list elements. */
  public int size;

  public MutableArrayList() {
    // Default capacity is 10.
    this((E[]) new Object[10], 0);
  }

  /**
   * The array is used as given, not copied. size must not exceed array.length.
   */
  public MutableArrayList(E[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final boolean add(E element) {
    ensureIsMutable();
    if (size == array.length) {
      // Grow by 50%, and by at least one.
      int growth = (size * 3 / 2) + 1;
      array = Arrays.copyOf(array, growth);
    }

    array[size++] = element;
    // modCount is bumped on every add, set and remove.
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, E element) {
    ensureIsMutable();

    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      E[] newArray = (E[]) (new Object[size * 3 / 2 + 1]);
      // Copy over prefix
      System.arraycopy(array, 0, newArray, 0, index);
      // Copy over suffix
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }
    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final E set(int index, E element) {
    ensureIsMutable();
    checkIndex(index);
    E toReturn = array[index];
    array[index] = element;
    modCount++;
    return toReturn;
  }

  @Override
  public final E remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    E toReturn = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      // Shift everything down.
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return toReturn;
  }

  @Override
  public final E get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final ModifiableList<E> mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      // Can only increase the size of the array
      throw new IllegalArgumentException();
    }
    E[] newArray = Arrays.copyOf(array, capacity);
    // The copy keeps the same size. Only the capacity changes.
    return new MutableArrayList<E>(newArray, size);
  }

  /**
   * The valid range is 0 to size - 1. Spare capacity beyond size is never readable.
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
