/*
 * Gives fixed answers: value is always true and isEnabled is always false. It holds no state.
 */
package app.data;

/**
 * The FlagProvider held by FlagHolder. The flag behind isEnabled is not part of this copy, so it
 * reports off.
 */
public final class DefaultFlagProvider implements FlagProvider {
  @Override
  public final boolean value() {
    // Constant, as FlagHolder.checkFlags relies on.
    return true;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
