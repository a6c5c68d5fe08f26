/*
 * Combines several factories into one. Both methods scan the array from the start, so when more
 * than one factory supports a class, the earlier one wins.
 */
package app.data;

/** Asks its factories in order; the first that supports a class gives its MessageInfo. */
public final class ChainedMessageInfoFactory implements MessageInfoFactory {
  public final MessageInfoFactory[] factories;

  public ChainedMessageInfoFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public boolean isSupported(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(messageType)) {
        // Returns from the first supporting factory and asks no later one. With no supporter, or
        // an empty array, the loop ends and the exception below is thrown.
        return factory.messageInfoFor(messageType);
      }
    }
    throw new UnsupportedOperationException(
        "No factory is available for message type: " + messageType.getName());
  }
}
