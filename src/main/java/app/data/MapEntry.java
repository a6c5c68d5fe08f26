/*
 * Declares an empty generic class with no fields or methods.
 */
package app.data;

public final class MapEntry<K, V> {
}
