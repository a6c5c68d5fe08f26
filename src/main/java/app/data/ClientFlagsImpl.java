/*
 * Reports the one flag as always allowed and holds no state.
 */
package app.data;

/** The ClientFlagsResult held by ClientSupplier. */
public final class ClientFlagsImpl implements ClientFlagsResult {
  @Override
  public final boolean isAllowed() {
    // Constant, as ClientSupplier.checkEnabled relies on.
    return true;
  }
}
