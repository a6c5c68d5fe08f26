package app.data;

/**
 * Exposes the measurement.client.safer_resources flag.
 */
public interface FeatureGate {
  /** @return Whether measurement.client.safer_resources is enabled. */
  boolean isSaferEnabled();

  /**
   * SaferResourcesFlag always returns true here.
   */
  boolean isAllowed();
}
