/*
 * Session flag values read from phenotype flags under the measurement authority. The flags are
 * created once in a static initializer.
 */
package app.data;

/** Session flag values backed by phenotype flags. */
public final class SessionFlagDefaults implements SessionFlags {

  public static final PhenotypeFlag<Boolean> CHECK_ON_RESET;

  static {
    UriFlagFactory factory =
        new UriFlagFactory(UriFactory.forAuthority("com.google.android.gms.measurement"));
    CHECK_ON_RESET =
        factory.getBooleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // These flags are registered but not kept.
    factory.getBooleanFlag("measurement.client.sessions.check_on_startup", true);
    factory.getBooleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }

  @Override
  public final boolean isEnabled() {
    // Follows the check_on_reset_and_enable2 flag, whose default is true.
    return CHECK_ON_RESET.get().booleanValue();
  }

  @Override
  public final boolean isAlwaysEnabled() {
    // Returns a constant true and reads no flag.
    return true;
  }
}
