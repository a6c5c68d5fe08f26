/*
 * Exposes one boolean through isEnabled.
 */
package app.data;

public interface BooleanFlagValue {
    boolean isEnabled();
}
