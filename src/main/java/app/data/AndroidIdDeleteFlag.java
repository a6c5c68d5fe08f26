/*
 * Reads measurement.androidId.delete_feature through a PhenotypeFlag created once in the static
 * initializer with default true; isEnabled unboxes its current value.
 */
package app.data;

/** Holds the measurement.androidId.delete_feature flag. */
public final class AndroidIdDeleteFlag implements BooleanFlagValue {
  public static final PhenotypeFlag<Boolean> androidIdDeleteFlag;

  @Override
  public final boolean isEnabled() {
    return androidIdDeleteFlag.get().booleanValue();
  }

  static {
    UriFlagFactory factory = new UriFlagFactory(UriFactory.fromPackage("com.google.android.gms.measurement"));

    androidIdDeleteFlag = factory.getBooleanFlag("measurement.androidId.delete_feature", true);
    // Also registers measurement.log_androidId_enabled with default false; the returned flag is
    // not kept.
    factory.getBooleanFlag("measurement.log_androidId_enabled", false);
  }
}
