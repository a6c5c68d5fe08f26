/*
 * Reads the measurement max_bundles_per_iteration flag, registered under the measurement authority
 * with default 100, and returns it unboxed.
 */
package app.data;

public final class MaxBundlesFlag implements LongFlag {
  public static final PhenotypeFlag<Long> VALUE =
      new UriFlagFactory(UriFactory.forAuthority("com.google.android.gms.measurement"))
          .getLongFlag("measurement.max_bundles_per_iteration", 100L);

  @Override
  public final long getValue() {
    return VALUE.get();
  }
}
