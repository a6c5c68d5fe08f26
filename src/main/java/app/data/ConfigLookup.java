package app.data;

import androidx.annotation.Nullable;

/** The way to fetch configurations that have been loaded into memory. */
public interface ConfigLookup {
  /**
   * Returns the value for the key, or null if a value does not exist.
   */
  @Nullable
  Object lookup(String key);
}
