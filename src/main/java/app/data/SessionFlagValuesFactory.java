/*
 * Returns fixed values: isEnabled is true, the other three booleans are false, and getLongValue is
 * 0. None of them is read from any state.
 */
package app.data;

/**
 * The SessionFlagValues held by SessionFlagsSupplier. The flags behind the other values are not
 * part of this copy, so they report off (0 for the long value).
 */
public final class SessionFlagValuesFactory implements SessionFlagValues {
  @Override
  public final boolean isEnabledOnReset() {
    return false;
  }

  @Override
  public final boolean isOn() {
    return false;
  }

  @Override
  public final boolean isPresent() {
    return false;
  }

  @Override
  public final boolean isEnabled() {
    // Constant, as SessionFlagsSupplier.isEnabled relies on.
    return true;
  }

  @Override
  public final long getLongValue() {
    // Callers always get zero here, whatever the configuration.
    return 0L;
  }
}
