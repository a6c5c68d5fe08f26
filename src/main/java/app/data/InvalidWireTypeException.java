package app.data;

/**
 * Thrown when a protocol message being parsed has an illegal wire type for a field.
 */
public final class InvalidWireTypeException extends ProtocolException {
  /**
   * The message is fixed; no field number or wire type is included.
   */
  public InvalidWireTypeException() {
    super("Protocol message tag had invalid wire type.");
  }
}
