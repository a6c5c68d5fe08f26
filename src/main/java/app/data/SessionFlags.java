package app.data;

/** An accessor for session flag values. */
public interface SessionFlags {
  /** Whether or not session features are enabled. */
  boolean isEnabled();

  /**
   * SessionFlagDefaults returns a constant true here, without reading any flag.
   */
  boolean isAlwaysEnabled();
}
