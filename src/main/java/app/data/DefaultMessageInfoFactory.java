/*
 * isSupported is always false, so a chain that checks support first never reaches messageInfoFor,
 * which throws if called.
 */
package app.data;

/** The factory used when no descriptor-based one can be loaded: it supports no message class. */
public final class DefaultMessageInfoFactory implements MessageInfoFactory {
  @Override
  public boolean isSupported(Class<?> messageType) {
    return false;
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
