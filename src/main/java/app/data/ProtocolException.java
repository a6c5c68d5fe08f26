/*
 * A checked IOException that carries only a message, so callers must catch or declare it.
 */
package app.data;

import java.io.IOException;

/** Thrown when a protocol message being parsed is invalid. */
public class ProtocolException extends IOException {
  public ProtocolException(String description) {
    super(description);
  }
}
