/*
 * Declares a single check; ClientFlagsImpl always answers true.
 */
package app.data;

/** The flags held by ClientSupplier. */
public interface ClientFlagsResult {
  boolean isAllowed();
}
