package app.data;

/** A wrapper for an individual flag. */
public interface LongFlag {
  /** Return the flag's saved long value */
  long getValue();
}
