/*
 * GeneratedMessageInfoFactory returns one that is never a message set and always reports syntax 1.
 */
package app.data;

/** What a schema is built from: the message's default instance, syntax and kind. */
public interface MessageInfo {
  boolean isMessageSet();

  MessageTemplate getDefaultInstance();

  /** 1 for proto2, which has extensions. */
  int getSyntax();
}
