/*
 * Callers check isSupported before messageInfoFor, which may throw for unsupported classes.
 */
package app.data;

/** Gives the MessageInfo of the message classes it supports. */
public interface MessageInfoFactory {
  boolean isSupported(Class<?> messageType);

  MessageInfo messageInfoFor(Class<?> messageType);
}
