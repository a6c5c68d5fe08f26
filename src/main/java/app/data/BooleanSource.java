package app.data;

/**
 * One-method interface, and callers read the flag through isEnabled only.
 */
public interface BooleanSource {

    /**
     * Returns whether or not it is enabled.
     */
    boolean isEnabled();
}
