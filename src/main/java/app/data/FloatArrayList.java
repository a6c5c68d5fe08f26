/*
 * Growable list of primitive floats stored in an array plus a separate size, where only indexes
 * below size hold elements. The Object-based List methods box and unbox around that array. Every
 * mutator first calls ensureIsMutable, and structural changes bump modCount. Bulk adds from
 * another FloatArrayList copy arrays directly; other collections go through the superclass.
 */
package app.data;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link PrimitiveFloatList} around a float array.
 */
public final class FloatArrayList extends AbstractMutableList implements RandomAccess, PrimitiveFloatList {

  // An empty instance is created and frozen here but not kept.
  static {
    new FloatArrayList(new float[0], 0).isMutable = false;
  }

  /** The backing store for the list. */
  public float[] values;

  /**
   * The size of the list distinct from the length of the array. That is, it is the number of
   * elements set in the list.
   */
  public int size;

  public FloatArrayList() {
    values = new float[10];
    size = 0;
  }

  /**
   * Adopts the given array as the backing store without copying it; size gives how many leading
   * slots count.
   */
  public FloatArrayList(float[] other, int size) {
    values = other;
    this.size = size;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail down over the removed range. For example, with size 5, removeRange(1, 3)
    // copies indexes 3 and 4 to 1 and 2, and size becomes 3.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }
    FloatArrayList other = (FloatArrayList) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.values;
    for (int i = 0; i < size; i++) {
      // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, which matches the hash
      // below.
      if (Float.floatToIntBits(values[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Float.floatToIntBits(values[i]);
    }
    return result;
  }

  @Override
  public final ModifiableList mutableCopyWithCapacity(int capacity) {
    // A capacity below size would drop elements and is rejected; a larger capacity pads the copy
    // with zeros.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(values, capacity), size);
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();
    Objects.requireNonNull(collection);
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Rejects a combined size above Integer.MAX_VALUE before size + list.size can overflow to a
    // negative int.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > values.length) {
      // Grows to exactly the needed length rather than by a factor.
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final boolean add(Object element) {
    // Unboxing throws NullPointerException for null and ClassCastException for a non-Float.
    addFloat((Float) element);
    return true;
  }

  public final void addFloat(float element) {
    ensureIsMutable();
    // When the array is full, the new length is size * 3 / 2 + 1, so 10 becomes 16 and 0 becomes
    // 1.
    if (size == values.length) {
      // Grow the backing array.
      float[] temp = new float[size * 3 / 2 + 1];

      System.arraycopy(values, 0, temp, 0, size);
      values = temp;
    }

    values[size++] = element;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Float)) {
      return -1;
    }
    float unboxedElement = ((Float) element).floatValue();
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      // Uses primitive ==, so a NaN element is never found and 0.0 matches -0.0, unlike equals.
      if (values[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Object remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    float value = values[index];
    // Removing the last element needs no shift; otherwise the later elements move down one place.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void add(int index, Object element) {
    float value = (Float) element;
    ensureIsMutable();
    // index may equal size, which appends the element at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Grow the backing array.
      float[] temp = new float[size * 3 / 2 + 1];

      // Copy the first part directly
      System.arraycopy(values, 0, temp, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(values, index, temp, index + 1, size - index);
      values = temp;
    }

    // Both branches leave the slot at index free for the new value.
    values[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final Object set(int index, Object element) {
    // Unboxing runs before the mutability check, so a null element fails with NullPointerException
    // even on a frozen list.
    float value = (Float) element;
    ensureIsMutable();
    checkIndex(index);
    // Replacing a value is not structural, so modCount stays unchanged.
    float previousValue = values[index];
    values[index] = value;
    return previousValue;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    // For index 5 on a three-element list this gives Index:5, Size:3.
    return "Index:" + index + ", Size:" + size;
  }
}
