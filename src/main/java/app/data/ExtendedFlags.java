/*
 * Four boolean flag queries; ExperimentSupplier.checkEnabled calls only isSafe.
 */
package app.data;

/** Exposes extended flags. */
public interface ExtendedFlags {
  boolean isAvailable();

  boolean isEnforced();

  boolean isSafe();

  boolean isRequired();
}
