/*
 * Stores the given map as is: no copy is made and null is accepted.
 */
package app.data;

import java.util.Map;

/** Flag values that override the configured ones: by content URI, then by flag name. */
public final class ExperimentOverrides {
  public final Map<String, Map<String, String>> flagOverrides;

  public ExperimentOverrides(Map<String, Map<String, String>> flagOverrides) {
    this.flagOverrides = flagOverrides;
  }
}
