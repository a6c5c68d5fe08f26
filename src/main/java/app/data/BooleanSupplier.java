/*
 * Supplies a single boolean through value().
 */
package app.data;

public interface BooleanSupplier {
    boolean value();
}
