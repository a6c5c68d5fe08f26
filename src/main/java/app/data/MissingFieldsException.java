/*
 * Unchecked exception for a message missing required fields. Besides the default and custom
 * messages, it can wrap a RemoteException or IOException as its cause.
 */
package app.data;

import android.os.RemoteException;

import java.io.IOException;

public class MissingFieldsException extends RuntimeException {
  public MissingFieldsException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public MissingFieldsException(String string) {
    super(string);
  }

  public MissingFieldsException(RemoteException e) {
    super(e);
  }

  public MissingFieldsException(IOException e) {
    super(e);
  }
}
