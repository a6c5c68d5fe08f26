/*
 * Yields one boolean result from value().
 */
package app.data;

public interface BooleanValue {
    boolean value();
}
