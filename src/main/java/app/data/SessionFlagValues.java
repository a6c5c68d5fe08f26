package app.data;

/** An accessor for session flag values. */
public interface SessionFlagValues {
  boolean isEnabledOnReset();

  boolean isOn();

  boolean isPresent();

  /**
   * SessionFlagsSupplier.isEnabled() calls this but ignores the result.
   */
  boolean isEnabled();

  public abstract long getLongValue();
}
