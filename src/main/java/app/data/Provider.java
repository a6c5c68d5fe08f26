/*
 * Interface exposing a single getter for a MessageTemplate delegate object.
 */
package app.data;

public interface Provider {
    MessageTemplate getDelegate();
}
