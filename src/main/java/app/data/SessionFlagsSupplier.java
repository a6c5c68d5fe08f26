package app.data;

import com.google.android.gms.internal.measurement.k0_2;

/** A flag and a memoizer for session flag values. */
public final class SessionFlagsSupplier implements FlagSupplier<SessionFlagValues> {
  public static final SessionFlagsSupplier INSTANCE = new SessionFlagsSupplier();

  public final FlagSupplier<SessionFlagValues> delegate;

  /** Reads the memoized values; session features are always reported as enabled. */
  public static boolean isEnabled() {
    // The value is discarded; the call only makes get() and isEnabled() run.
    INSTANCE.get().isEnabled();
    return true;
  }

  /**
   * For INSTANCE this runs during class initialization.
   */
  public SessionFlagsSupplier() {
    delegate = k0_2.d(new SupplierWrapper<>(new SessionFlagValuesFactory()));
  }

  @Override
  public final SessionFlagValues get() {
    return delegate.get();
  }
}
