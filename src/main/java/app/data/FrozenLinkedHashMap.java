package app.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map that can be made immutable.
 */
public final class FrozenLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

  public static final FrozenLinkedHashMap EMPTY_MAP = new FrozenLinkedHashMap<>();

  /** Whether this map may still be modified. */
  public boolean mutable = true;

  static {
    // Must follow EMPTY_MAP's initializer, since static code runs in textual order.
    EMPTY_MAP.mutable = false;
  }

  private FrozenLinkedHashMap() {
  }

  /**
   * Creates a mutable map containing the same mappings as {@code map}.
   *
   * @param map the map whose mappings are to be placed in this map
   */
  public FrozenLinkedHashMap(Map<K, V> map) {
    super(map);
  }

  /**
   * Returns an independent, mutable copy of this map whose fields can be modified without affecting
   * this map.
   */
  public final FrozenLinkedHashMap<K, V> mutableCopy() {
    // Always a new mutable map, even when this one is frozen.
    return isEmpty() ? new FrozenLinkedHashMap<K, V>() : new FrozenLinkedHashMap<>(this);
  }

  /**
   * put, putAll, remove and clear call this first, so a frozen map changes nothing.
   */
  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    // An empty map returns an immutable empty set.
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Map)) {
      return false;
    }
    Map<?, ?> other = (Map<?, ?>) object;
    if (this == other) {
      return true;
    }
    if (this.size() != other.size()) {
      return false;
    }
    for (Map.Entry<K, V> entry : entrySet()) {
      if (!other.containsKey(entry.getKey())) {
        return false;
      }
      // Values are compared with the byte[]-aware helper below.
      if (!equals(entry.getValue(), other.get(entry.getKey()))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      // Sums per entry, so the result does not depend on iteration order.
      h += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
    }
    return h;
  }

  @Override
  public final V put(K key, V value) {
    checkMutable();
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> map) {
    // All keys and values are checked before inserting, so a null leaves the map unchanged.
    checkMutable();
    for (K key : map.keySet()) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(map.get(key));
    }
    super.putAll(map);
  }

  @Override
  public final V remove(Object key) {
    checkMutable();
    return super.remove(key);
  }

  /** Cursory equality check with a special exception for byte[]. Does not recurse into Collections. */
  private static boolean equals(Object a, Object b) {
    if (a instanceof byte[] && b instanceof byte[]) {
      return Arrays.equals((byte[]) a, (byte[]) b);
    }
    return a.equals(b);
  }

  /** Cursory hashcode with a special exception for byte[]. Does not recurse into Collections. */
  public static int hashOf(Object o) {
    if (o instanceof byte[]) {
      byte[] bytes = (byte[]) o;
      int length = bytes.length;
      int h = length;
      for (int i = 0; i < length; i++) {
        h = h * 31 + bytes[i];
      }
      // Example: {1, 2} starts at 2, gives 2*31+1 = 63, then 63*31+2 = 1955. A zero result is
      // returned as 1.
      return h == 0 ? 1 : h;
    }

    // NumberedEnum values cannot be hashed here; hashCode throws for them.
    if (o instanceof NumberedEnum) {
      throw new UnsupportedOperationException();
    }

    return o.hashCode();
  }
}
