/*
 * Answers FeatureGate from the measurement.client.safer_resources PhenotypeFlag, default true,
 * created when the class initializes.
 */
package app.data;

/** Reads the measurement.client.safer_resources flag. */
public final class SaferResourcesFlag implements FeatureGate {
  public static final PhenotypeFlag<Boolean> saferResourcesFlag = new UriFlagFactory(UriFactory.fromPackage("com.google.android.gms.measurement")).getBooleanFlag("measurement.client.safer_resources", true);

  @Override
  public final boolean isSaferEnabled() {
    return saferResourcesFlag.get().booleanValue();
  }

  @Override
  public final boolean isAllowed() {
    // Always true; this does not read the flag.
    return true;
  }
}
